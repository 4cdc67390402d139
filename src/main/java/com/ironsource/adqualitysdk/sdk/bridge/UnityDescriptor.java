package com.ironsource.adqualitysdk.sdk.bridge;

/** The Unity Ads bridge: no script names or handlers of its own. */
public final class UnityDescriptor extends BaseAdapter {
    public UnityDescriptor(String key) {
        super(key);
    }

    /** The Unity Ads bridge when only its ad unit activity is in the app. */
    public static final class UnityExtendedDescriptor extends BaseAdapter {
        public UnityExtendedDescriptor(String key) {
            super(key);
        }
    }
}
