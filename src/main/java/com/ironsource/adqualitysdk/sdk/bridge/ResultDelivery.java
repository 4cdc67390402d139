/*
 * Runs a request's success callback as a task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

/**
 * Hands a request's result to its listener.
 */
class ResultDelivery extends Task {
    private final ResponseListener listener;
    private final AdResult result;

    ResultDelivery(ResponseListener listener, AdResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            listener.onSuccess(result);
        } catch (UnsupportedEncodingException e) {
            // run cannot throw the checked encoding exception that onSuccess declares, so it is
            // rethrown unchecked with the original as its cause.
            throw new IllegalStateException(e);
        }
    }
}
