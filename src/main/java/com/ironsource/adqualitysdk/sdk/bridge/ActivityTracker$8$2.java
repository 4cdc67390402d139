package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityTracker$8$2 extends Task {
    private List args;
    private ActivityTracker$8 outer;
    private String eventName;
    ActivityTracker$8$2(ActivityTracker$8 outerRef, String eventName, List args) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void run() {
        ActivityTracker$8.reportEvent(this.outer, this.eventName, this.args);
    }
}
