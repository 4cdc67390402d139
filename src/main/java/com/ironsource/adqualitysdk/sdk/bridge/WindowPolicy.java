package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * How the touch monitor may watch a window: the views of a live activity get touch listeners; a window of no
 * activity is not the SDK's to change, so it gets an overlay instead.
 */
final class WindowPolicy {
    private static final WindowPolicy shared = new WindowPolicy();

    private WindowPolicy() {
    }

    static WindowPolicy shared() {
        return shared;
    }

    boolean isBlocked(Activity activity) {
        return activity == null;
    }

    /**
     * Callers check isBlocked first, because a null activity here throws NullPointerException.
     */
    boolean isAllowed(Activity activity) {
        return !activity.isFinishing();
    }
}
