package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityTracker$2$2 extends Task {
    private ActivityTracker$2 outer;
    private List args;
    private boolean flag;
    private String eventName;
    ActivityTracker$2$2(ActivityTracker$2 outerRef, String eventName, boolean flag, List args) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public final void run() {
        ScriptContext.dispatchEvent(this.outer.tracker, this.eventName, false, this.flag, this.args);
    }
}
