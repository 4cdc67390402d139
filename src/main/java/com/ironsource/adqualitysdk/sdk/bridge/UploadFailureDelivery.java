/*
 * Carries a failed upload's result and message to the listener of the upload that the response
 * callback belongs to, on whatever thread the task is run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands a failed event upload to the upload's listener.
 */
final class UploadFailureDelivery extends Task {
    private final ResponseCallback callback;
    private final AdResult result;
    private final String message;

    UploadFailureDelivery(ResponseCallback callback, AdResult result, String message) {
        this.callback = callback;
        this.result = result;
        this.message = message;
    }

    @Override
    public void run() {
        // The listener is read through the callback's parent when the task runs, not when the task
        // is built.
        callback.parent.listener.onFailure(result, message);
    }
}
