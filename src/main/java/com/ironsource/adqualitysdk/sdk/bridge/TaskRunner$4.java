package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * TaskRunner's activity listener: when an activity resumes, the runner's loaders are refreshed on the main thread.
 */
final class TaskRunner$4 implements ActivityListener {
    final TaskRunner outer;

    TaskRunner$4(TaskRunner outer) {
        this.outer = outer;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ThreadDispatcher.runOnMainThread(new TaskRunner$4$4(this));
    }
}
