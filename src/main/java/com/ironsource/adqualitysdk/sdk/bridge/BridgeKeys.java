package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys and values of the JavaScript bridge's messages. Their text is hidden (blanked), as the code's other strings are.
 */
final class BridgeKeys {
    /**
     * All five keys are only read through these fields, so a key's text changes in this one place.
     */
    static final String IGNORED_FIELD = new String(new char[]{});
    static final String MESSAGE = new String(new char[]{});
    static final String CONDITION = new String(new char[]{});
    static final String CONDITION_NATIVE = new String(new char[]{});
    static final String SEND_NATIVE_MESSAGE = new String(new char[]{});

    /**
     * Holds constants only; the private constructor keeps it from being made.
     */
    private BridgeKeys() {
    }
}
