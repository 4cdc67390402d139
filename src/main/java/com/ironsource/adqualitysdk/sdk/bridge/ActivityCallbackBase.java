package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;

/**
 * The base of the SDK's application lifecycle callbacks.
 */
abstract class ActivityCallbackBase implements Application.ActivityLifecycleCallbacks {
}
