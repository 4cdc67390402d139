package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Loads the network's campaign for an ad unit whose page loader is already registered, off the main thread.
 */
final class LoadAdTask extends Task {
    final String adUnit;
    final Context context;
    final AdapterBase adapter;
    final Task task;
    final AdController controller;

    LoadAdTask(AdController controller, String adUnit, Context context, AdapterBase adapter, Task task) {
        this.controller = controller;
        this.adUnit = adUnit;
        this.context = context;
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void run() {
        // A disposed controller loads nothing. The flag is checked only here, not again before
        // loadAd runs.
        if (!controller.getDisposedFlag().get()) {
            ThreadDispatcher.runOffMainThread(new LoadAdStep(this));
        }
    }
}
