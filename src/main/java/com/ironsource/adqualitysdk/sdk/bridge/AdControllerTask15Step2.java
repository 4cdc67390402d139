package com.ironsource.adqualitysdk.sdk.bridge;

final class AdControllerTask15Step2 extends Task {
    private AdControllerTask15 owner;

    AdControllerTask15Step2(AdControllerTask15 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.controller.loadAd(this.owner.task, this.owner.adapter, this.owner.adUnit, this.owner.context);
    }
}
