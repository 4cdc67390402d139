package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Waits for the ContextStore to be ready.
 */
interface ActionListener {
    /**
     * Takes no argument, so the listener must reach the ContextStore itself.
     */
    void onReady();
}
