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

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
