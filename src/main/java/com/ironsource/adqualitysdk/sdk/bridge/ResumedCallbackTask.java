/*
 * Hands a held activity resume to its tracker's listener, which is looked up only when the task
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResumedCallbackTask extends Task {
    private ResumedCallback owner;

    ResumedCallbackTask(ResumedCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.tracker.getListener().onActivityResumed(this.owner.activity);
    }
}
