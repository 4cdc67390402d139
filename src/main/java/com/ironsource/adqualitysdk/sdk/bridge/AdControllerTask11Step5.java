package com.ironsource.adqualitysdk.sdk.bridge;

final class AdControllerTask11Step5 extends Task {
    private AdControllerTask11 owner;

    AdControllerTask11Step5(AdControllerTask11 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.controller.refreshState();
    }
}
