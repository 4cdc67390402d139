/*
 * Registers an ad unit, lowercased, with the controller's loader registry. It then starts
 * RegisteredLoadTask off the main thread with the same lowercased id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class LoaderRegisterTask extends Task {
    final String adUnit;
    final Context context;
    final AdapterBase adapter;
    final Task task;
    final AdController controller;

    LoaderRegisterTask(AdController controller, String adUnit, Context context, AdapterBase adapter, Task task) {
        this.controller = controller;
        this.adUnit = adUnit;
        this.context = context;
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void run() {
        // Does nothing once the controller is disposed, or when the controller has no registry.
        if (!this.controller.getDisposedFlag().get()) {
            // Lowercasing gives one registry key per unit whatever its case. The same value goes
            // to RegisteredLoadTask, so both use matching ids.
            String adUnit = this.adUnit.toLowerCase();
            LoaderRegistry registry = this.controller.getRegistry();
            if (registry != null) {
                // Registration finishes before the load task is dispatched, so the unit is already
                // registered when that task starts.
                registry.register(adUnit);
                ThreadDispatcher.runOffMainThread(new RegisteredLoadTask(this, adUnit));
            }
        }
    }
}
