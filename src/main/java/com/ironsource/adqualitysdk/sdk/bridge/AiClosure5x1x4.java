package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands an accepted event upload's result to the upload's listener.
 */
final class AiClosure5x1x4 extends ResultDelivery {
    AiClosure5x1x4(ResponseCallback callback, AdResult result) {
        super(callback.parent.listener, result);
    }
}
