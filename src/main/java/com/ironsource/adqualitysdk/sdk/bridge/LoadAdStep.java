/*
 * Passes the task, adapter, ad unit and context stored on its LoadAdTask owner to the controller's
 * loadAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadAdStep extends Task {
    private LoadAdTask owner;

    LoadAdStep(LoadAdTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.controller.loadAd(this.owner.task, this.owner.adapter, this.owner.adUnit, this.owner.context);
    }
}
