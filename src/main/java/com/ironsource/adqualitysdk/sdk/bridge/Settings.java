package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The settings that every filter keeps: options and the mode (reverse, shift).
 */
public class Settings {
    int optionMask;
    boolean reverse;
    int shift;

    /**
     * Puts every field back to its zero value; subclasses may reset more.
     */
    protected void reset() {
        optionMask = 0;
        reverse = false;
        shift = 0;
    }
}
