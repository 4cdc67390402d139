/*
 * When run, reports the held result to its listener as a failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells a request's listener that no result came.
 */
final class EmptyResultDelivery extends Task {
    private final AdResult result;
    private final ResponseListener listener;

    EmptyResultDelivery(AdResult result, ResponseListener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The second argument passed to onFailure is always null.
        listener.onFailure(result, null);
    }
}
