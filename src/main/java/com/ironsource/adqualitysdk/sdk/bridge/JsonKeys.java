package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's JSON records. Their text is hidden (blanked), as the code's other strings are.
 */
final class JsonKeys {
    static final String KEY_TARGET = new String(new char[]{});
    static final String KEY_TIME = new String(new char[]{});
    static final String windowAttached = new String(new char[]{});
    static final String pageFlag = new String(new char[]{});
    static final String SESSION_ID = new String(new char[]{});
    static final String DEVICE_INFO = new String(new char[]{});
    static final String TITLE = new String(new char[]{});
    static final String LABEL = new String(new char[]{});
    static final String ITEMS = new String(new char[]{});
    static final String JSON = new String(new char[]{});
    static final String CODE = new String(new char[]{});

    private JsonKeys() {
    }
}
