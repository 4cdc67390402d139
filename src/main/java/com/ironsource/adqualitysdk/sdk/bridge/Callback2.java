package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A callback that a script registers with the CallbackRegistry.
 */
public interface Callback2 {
}
