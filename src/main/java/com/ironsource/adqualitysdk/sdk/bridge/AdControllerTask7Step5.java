package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Counts, on the main thread, the load of a campaign that its page loader took.
 */
final class AdControllerTask7Step5 extends Task {
    private final AdControllerTask7 owner;

    AdControllerTask7Step5(AdControllerTask7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.trackCampaign(owner.campaign, null);
    }
}
