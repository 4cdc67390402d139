/*
 * Tells whether a view is currently attached to a window, using the platform's own check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Facts about views.
 */
final class ViewUtils {
    private ViewUtils() {
    }

    static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
