package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Tells whether a view is to be tracked.
 */
interface ViewCallback {
    boolean accept(View view);
}
