package com.ironsource.adqualitysdk.sdk;

/**
 * Why the SDK could not start.
 */
public enum ISAdQualityInitError {
    /**
     * This is the only value, so a switch over this enum has a single case.
     */
    EXCEPTION_ON_INIT
}
