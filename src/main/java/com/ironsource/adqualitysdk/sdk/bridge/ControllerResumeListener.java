package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * The ad controller's activity listener: when an activity resumes, the controller refreshes its state on the main
 * thread.
 */
final class ControllerResumeListener implements ActivityListener {
    final AdController controller;

    ControllerResumeListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Posting the refresh keeps it on the main thread whatever thread delivers this callback.
        ThreadDispatcher.runOnMainThread(new ControllerRefreshTask(this));
    }
}
