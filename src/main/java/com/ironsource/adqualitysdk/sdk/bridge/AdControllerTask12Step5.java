package com.ironsource.adqualitysdk.sdk.bridge;

final class AdControllerTask12Step5 extends Task {
    private AdControllerTask12 owner;

    AdControllerTask12Step5(AdControllerTask12 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.controller.isLoaded()) {
            owner.controller.refreshState();
        }
    }
}
