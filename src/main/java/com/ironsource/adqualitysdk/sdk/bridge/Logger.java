package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * The SDK's messages, to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    public static void print(String tag, String message) {
        Log.i(tag, message);
    }
}
