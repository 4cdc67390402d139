package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * An activity callback of an ActivityLifecycleTracker waiting to be handed on: the tracker and the activity.
 */
final class DestroyedCallback {
    final ActivityLifecycleTracker tracker;
    final Activity activity;

    /**
     * Both fields are dereferenced by DestroyedCallbackTask, so neither may be null.
     */
    DestroyedCallback(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }
}
