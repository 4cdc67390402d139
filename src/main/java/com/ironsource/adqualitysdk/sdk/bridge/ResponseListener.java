package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

/**
 * Hears the result of a request, or its failure.
 */
interface ResponseListener {
    /**
     * ResultDelivery rethrows this as IllegalStateException rather than calling onFailure.
     */
    void onSuccess(AdResult result) throws UnsupportedEncodingException;

    void onFailure(AdResult result, String message);
}
