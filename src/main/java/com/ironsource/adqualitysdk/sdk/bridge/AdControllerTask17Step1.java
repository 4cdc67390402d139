package com.ironsource.adqualitysdk.sdk.bridge;

final class AdControllerTask17Step1 extends Task {
    private AdControllerTask17 owner;

    AdControllerTask17Step1(AdControllerTask17 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.controller.loadAll(this.owner.context, this.owner.map, this.owner.onDone);
    }
}
