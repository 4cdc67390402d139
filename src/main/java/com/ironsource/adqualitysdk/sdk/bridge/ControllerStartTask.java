/*
 * Queues ControllerStartedTask for the main thread, then finishes the controller's setup with the
 * stored context. ControllerStartedTask gets this task, whose onDone is package-visible.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ControllerStartTask extends Task {
    private AdController controller;
    final Runnable onDone;
    private Context context;

    ControllerStartTask(AdController controller, Runnable onDone, Context context) {
        this.controller = controller;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final void run() {
        // This is queued before finishSetup runs, so it is scheduled whatever setup then does.
        ThreadDispatcher.runOnMainThread(new ControllerStartedTask(this));
        this.controller.finishSetup(this.context);
    }
}
