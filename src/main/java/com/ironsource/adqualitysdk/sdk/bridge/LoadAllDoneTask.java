/*
 * Passed as the completion callback of ControllerConfigTask's loadAll. It refreshes controller
 * state only when the controller reports it is loaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadAllDoneTask extends Task {
    private ControllerConfigTask owner;

    LoadAllDoneTask(ControllerConfigTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.controller.isLoaded()) {
            owner.controller.refreshState();
        }
    }
}
