package com.ironsource.adqualitysdk.sdk.bridge;

/** The records a network descriptor gives of itself: plain, or carrying the configuration's value. */
public final class AdInfoTypes {
    private AdInfoTypes() {
    }

    /** A network's name and type. */
    public static class AdInfo {
        /**
         * Private with no getters, so not even AdInfoWithValue can read these fields.
         */
        private final String name;
        private final String type;

        public AdInfo(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    /** A network's name and type with the value the configuration holds for it. */
    public static class AdInfoWithValue extends AdInfo {
        private final String value;

        public AdInfoWithValue(String name, String type, String value) {
            super(name, type);
            this.value = value;
        }
    }
}
