package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands an accepted event upload's result to the upload's listener.
 */
final class UploadResultDelivery extends ResultDelivery {
    UploadResultDelivery(ResponseCallback callback, AdResult result) {
        // The listener is looked up now, when built, not when delivered.
        super(callback.parent.listener, result);
    }
}
