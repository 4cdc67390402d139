package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * Diagnostic messages, to the Android log.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
