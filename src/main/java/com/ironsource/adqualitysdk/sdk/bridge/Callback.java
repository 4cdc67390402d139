package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Work that waits until something, such as the configuration, is complete.
 */
public interface Callback {
    /**
     * Called when the awaited work is complete.
     */
    void onComplete();
}
