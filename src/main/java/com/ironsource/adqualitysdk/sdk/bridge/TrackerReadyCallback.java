package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the start hands the event tracker: once the tracker is set up, the core checks its configuration again, as
 * it does once the SDK manager is initialized.
 */
final class TrackerReadyCallback extends ConfigRecheckCallback {
    /**
     * Adds nothing; all of its behaviour comes from ConfigRecheckCallback.
     */
    TrackerReadyCallback(StartTask parent) {
        super(parent);
    }
}
