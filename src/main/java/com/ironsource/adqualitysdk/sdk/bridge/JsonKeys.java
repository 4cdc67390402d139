package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The keys of the SDK's JSON records. Their names are hidden strings of the SDK: they stand blank, like the others.
 */
public final class JsonKeys {
    /**
     * These are compile-time constants, so other classes inline them: a change reaches them only
     * when they are compiled again.
     */
    public static final String EVENT_TIMESTAMP = "";
    public static final String SOURCE = "";
    public static final String SOURCE_DETAILS = "";
    public static final String ORIGIN = "";
    public static final String INITIAL_ORIGIN = "";
    public static final String TIMESTAMP = "";
    public static final String KEY_TARGET = "";
    public static final String KEY_TIME = "";
    public static final String windowAttached = "";
    public static final String pageFlag = "";
    public static final String SESSION_ID = "";
    public static final String DEVICE_INFO = "";
    public static final String TITLE = "";
    public static final String LABEL = "";
    public static final String ITEMS = "";
    public static final String JSON = "";
    public static final String CODE = "";
    public static final String TRACKER_EVENT = "";
    public static final String TAG = "";
    public static final String ACTIVE = "";
    public static final String APP_IDENTITY = "";
    public static final String APP_KEY = "";
    public static final String X = "";
    public static final String Y = "";
    public static final String TIME_OFFSET = "";
    public static final String ACTION = "";
    public static final String ENABLED = "";
    public static final String SAMPLE_RATE = "";
    public static final String EVENT_FORWARDING = "";
    // The key of each value that JsonUtils.fromValues and JsonBuilder put.
    public static final String HIDDEN_KEY = "";

    /**
     * No instances are made; the class only holds constants.
     */
    private JsonKeys() {
    }
}
