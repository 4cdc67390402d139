package com.ironsource.adqualitysdk.sdk.bridge;

final class AdControllerTask17Step3 extends Task {
    final AdControllerTask17 parent;

    AdControllerTask17Step3(AdControllerTask17 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (!parent.controller.isLoaded()) {
            ThreadDispatcher.postToMainDelayed(new AdControllerTask17Step3Step1(this), AdConfigHolder.getInstance().getRetryDelay());
        }
    }
}
