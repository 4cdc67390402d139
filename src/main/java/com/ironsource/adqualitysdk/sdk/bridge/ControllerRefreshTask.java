/*
 * Calls refreshState on the controller held by the ControllerResumeListener that created this
 * task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ControllerRefreshTask extends Task {
    private ControllerResumeListener owner;

    ControllerRefreshTask(ControllerResumeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.controller.refreshState();
    }
}
