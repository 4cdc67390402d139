package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AdControllerTask10 extends Task {
    private AdController controller;
    final Runnable onDone;
    private Context context;

    AdControllerTask10(AdController controller, Runnable onDone, Context context) {
        this.controller = controller;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final void run() {
        ThreadDispatcher.runOnMainThread(new AdControllerTask10Step2(this));
        this.controller.finishSetup(this.context);
    }
}
