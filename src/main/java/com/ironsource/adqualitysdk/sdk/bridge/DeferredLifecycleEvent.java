/*
 * Keeps a lifecycle event's name and arguments until the task runs, then hands them to the
 * reporter's sendEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredLifecycleEvent extends Task {
    private List args;
    private ActivityLifecycleReporter reporter;
    private String eventName;
    DeferredLifecycleEvent(ActivityLifecycleReporter reporter, String eventName, List args) {
        super();
        this.reporter = reporter;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void run() {
        // The flag passed to sendEvent is false for every event sent this way.
        this.reporter.sendEvent(this.eventName, false, this.args);
    }
}
