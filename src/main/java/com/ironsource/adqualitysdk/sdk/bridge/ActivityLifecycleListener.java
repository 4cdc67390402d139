package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hears activities come and go: the ActivityTracker hands it each one created and destroyed.
 */
public interface ActivityLifecycleListener extends ActivityListener {
    /**
     * Drops the Bundle and forwards to the one-argument form, so implementers handle creation only
     * there.
     */
    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onActivityCreated(activity);
    }

    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
