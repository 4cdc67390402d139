package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityTracker$8$2 extends Task {
    private List args;
    private ActivityLifecycleReporter outer;
    private String eventName;
    ActivityTracker$8$2(ActivityLifecycleReporter outerRef, String eventName, List args) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void run() {
        this.outer.sendEvent(this.eventName, false, this.args);
    }
}
