package com.ironsource.adqualitysdk.sdk.bridge;

final class AdControllerTask17Step3Step1 extends Task {
    private AdControllerTask17Step3 owner;

    AdControllerTask17Step3Step1(AdControllerTask17Step3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.parent.controller.loadAll(this.owner.parent.context, this.owner.parent.map, this.owner.parent.onDone);
    }
}
