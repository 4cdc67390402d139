package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * The task AdActivityListener posts when an activity is destroyed, the counterpart of ActivityCreatedTask. What it reports
 * is not in the code, so it holds nothing and reports nothing.
 */
final class ActivityDestroyedTask extends Task {

    /**
     * Takes the listener and activity but keeps neither, so run has nothing to act on.
     */
    ActivityDestroyedTask(AdActivityListener listener, Activity activity) {
    }

    @Override
    public void run() {
    }
}
