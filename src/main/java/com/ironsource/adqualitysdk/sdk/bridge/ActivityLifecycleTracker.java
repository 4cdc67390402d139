package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the activity listener that its tasks (DestroyedCallbackTask, StoppedCallbackTask, ResumedCallbackTask) hand activity callbacks to.
 */
final class ActivityLifecycleTracker {
    /**
     * Final and set once, so every task of this tracker shares the one listener.
     */
    private final ActivityListener listener;

    ActivityLifecycleTracker(ActivityListener listener) {
        this.listener = listener;
    }

    ActivityListener getListener() {
        return listener;
    }
}
