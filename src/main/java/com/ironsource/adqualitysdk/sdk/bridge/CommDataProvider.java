package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/**
 * Gives the device data that events carry, read from the system's build values.
 */
final class CommDataProvider {
    private static final CommDataProvider INSTANCE = new CommDataProvider();

    private CommDataProvider() {
    }

    static CommDataProvider getInstance() {
        return INSTANCE;
    }

    CommData getCommData() {
        // The model is the name, the release the version, the manufacturer the type and the
        // fingerprint the details. A new object is built on each call.
        return new CommData(Build.MODEL, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.FINGERPRINT);
    }
}
