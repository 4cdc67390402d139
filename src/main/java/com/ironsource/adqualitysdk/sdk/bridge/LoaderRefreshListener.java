package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * TaskRunner's activity listener: when an activity resumes, the runner's loaders are refreshed on the main thread.
 */
final class LoaderRefreshListener implements ActivityListener {
    final TaskRunner runner;

    LoaderRefreshListener(TaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume posts a refresh to the main thread through LoaderRefreshTask.
        ThreadDispatcher.runOnMainThread(new LoaderRefreshTask(this));
    }
}
