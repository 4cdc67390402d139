/*
 * AdUnitLoadTask posts this delayed step for a disabled unit. It reruns loadAll with that task's
 * context, map and completion callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitRetryTask extends Task {
    private AdUnitLoadTask owner;

    AdUnitRetryTask(AdUnitLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.controller.loadAll(this.owner.context, this.owner.map, this.owner.onDone);
    }
}
