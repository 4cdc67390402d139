package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hears the value that a cached-value request fetched.
 */
public interface ResultCallback {
    /**
     * Only success is reported here. The interface has no failure method.
     */
    void onResult(String value);
}
