package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Counts, on the main thread, the load of a campaign that its page loader took.
 */
final class CampaignCountTask extends Task {
    private final CampaignLoadTask owner;

    CampaignCountTask(CampaignLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Passes a null tag, while the direct path of the load passes its own.
        owner.controller.trackCampaign(owner.campaign, null);
    }
}
