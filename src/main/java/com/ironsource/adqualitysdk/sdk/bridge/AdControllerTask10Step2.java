package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells, on the main thread, that the ad controller started.
 */
final class AdControllerTask10Step2 extends Task {
    private final AdControllerTask10 owner;

    AdControllerTask10Step2(AdControllerTask10 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onDone.run();
    }
}
