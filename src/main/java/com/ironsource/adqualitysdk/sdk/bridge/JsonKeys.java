package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The keys of the SDK's event JSON. Their names are hidden strings of the SDK: they stand blank, like the others.
 */
public final class JsonKeys {
    public static final String EVENT_TIMESTAMP = "";
    public static final String SOURCE = "";
    public static final String SOURCE_DETAILS = "";
    public static final String ORIGIN = "";
    public static final String INITIAL_ORIGIN = "";
    public static final String TIMESTAMP = "";

    private JsonKeys() {
    }
}
