package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Hears activities come and go.
 */
public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
