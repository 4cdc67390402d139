package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * The task AiClosure10 posts when an activity is destroyed, the counterpart of ActivityCreatedTask. What it reports
 * is not in the code, so it holds nothing and reports nothing.
 */
final class AiClosure10x4 extends Task {

    AiClosure10x4(AiClosure10 listener, Activity activity) {
    }

    @Override
    public void run() {
    }
}
