package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the activity listener that its tasks (YClosure1x3, YClosure6x4, YClosure8x2) hand activity callbacks to.
 */
final class ActivityLifecycleTracker {
    private final ActivityListener listener;

    ActivityLifecycleTracker(ActivityListener listener) {
        this.listener = listener;
    }

    static ActivityListener access$16600(ActivityLifecycleTracker tracker) {
        return tracker.listener;
    }
}
