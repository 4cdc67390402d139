package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityTracker$4$4 extends Task {
    private Activity activity;
    private ActivityTracker$4 outer;
    private String eventName;
    ActivityTracker$4$4(ActivityTracker$4 outerRef, String eventName, Activity activity) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScriptContext.dispatchEvent(this.outer.tracker, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
