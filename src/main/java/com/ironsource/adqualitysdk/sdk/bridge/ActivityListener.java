package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hears what ActivityTracker hands on: each activity lifecycle step, and the app going to the background or the
 * foreground. A listener overrides the steps it cares for.
 */
public interface ActivityListener {
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onAppBackground(Activity activity) {
    }

    default void onAppForeground(Activity activity) {
    }
}
