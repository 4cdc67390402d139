/*
 * Passes a held activity stop to the tracker's listener, calling onActivityStopped on whichever
 * thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StoppedCallbackTask extends Task {
    private StoppedCallback owner;

    StoppedCallbackTask(StoppedCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.tracker.getListener().onActivityStopped(this.owner.activity);
    }
}
