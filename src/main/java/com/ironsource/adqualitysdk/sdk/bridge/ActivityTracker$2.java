package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityTracker$2 implements ScriptContext {
    final ActivityTracker tracker;
    ActivityTracker$2(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }

    @Override
    public final void onEvent(String eventName, List<Object> args) {
        ActivityTracker.dispatchEvent(this.tracker, eventName, true, false, args);
        ActivityTracker.postTask(this.tracker, new ActivityTracker$2$2(this, eventName, false, args), false);
        ActivityTracker.postTask(this.tracker, new ActivityTracker$2$2(this, eventName, true, args), true);
    }
}
