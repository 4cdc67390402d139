/*
 * Reruns the controller's loadAll with the context, map and completion callback of the
 * AdUnitLoadTask. It reaches them through the owning AdUnitLoadedCheck's parent field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitReloadTask extends Task {
    private AdUnitLoadedCheck owner;

    AdUnitReloadTask(AdUnitLoadedCheck owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.parent.controller.loadAll(this.owner.parent.context, this.owner.parent.map, this.owner.parent.onDone);
    }
}
