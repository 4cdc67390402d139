package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * The task AiClosure10 posts when an activity is destroyed, the counterpart of ActivityCreatedTask. What it reports
 * is not in the code, so it holds the activity and reports nothing.
 */
final class AiClosure10x4 extends Task {
    private final AiClosure10 listener;
    private final Activity activity;

    AiClosure10x4(AiClosure10 listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
