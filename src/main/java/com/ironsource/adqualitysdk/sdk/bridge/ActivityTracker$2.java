package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityTracker$2 implements ScriptEventListener {
    final ScriptContext tracker;
    ActivityTracker$2(ScriptContext activityTracker) {
        this.tracker = activityTracker;
    }

    @Override
    public final void onEvent(String eventName, List<Object> args) {
        ScriptContext.dispatchEvent(this.tracker, eventName, true, false, args);
        ScriptContext.postTask(this.tracker, new ActivityTracker$2$2(this, eventName, false, args), false);
        ScriptContext.postTask(this.tracker, new ActivityTracker$2$2(this, eventName, true, args), true);
    }
}
