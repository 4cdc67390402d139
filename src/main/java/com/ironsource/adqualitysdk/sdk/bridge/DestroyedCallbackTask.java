/*
 * When run, delivers a held activity-destroyed callback to the tracker's listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DestroyedCallbackTask extends Task {
    private DestroyedCallback owner;

    DestroyedCallbackTask(DestroyedCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is looked up when the task runs, not when it is made.
        this.owner.tracker.getListener().onActivityDestroyed(this.owner.activity);
    }
}
