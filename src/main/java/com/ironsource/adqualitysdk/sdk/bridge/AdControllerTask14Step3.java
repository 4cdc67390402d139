package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Loads the network's campaign for the ad unit whose page loader was just registered.
 */
final class AdControllerTask14Step3 extends Task {
    private final AdControllerTask14 owner;
    private final String adUnit;

    AdControllerTask14Step3(AdControllerTask14 owner, String adUnit) {
        this.owner = owner;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        owner.controller.loadAd(owner.task, owner.adapter, adUnit, owner.context);
    }
}
