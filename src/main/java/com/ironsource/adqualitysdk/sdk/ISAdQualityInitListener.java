package com.ironsource.adqualitysdk.sdk;

/**
 * Hears whether the SDK started.
 */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    /**
     * The error names only the kind of failure, and the message carries the detail.
     */
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
