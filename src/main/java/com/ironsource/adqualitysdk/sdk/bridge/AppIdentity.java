package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * The app that the SDK runs in.
 */
final class AppIdentity {
    private AppIdentity() {
    }

    /**
     * The package name of the given context.
     */
    static String read(Context context) {
        return context.getPackageName();
    }
}
