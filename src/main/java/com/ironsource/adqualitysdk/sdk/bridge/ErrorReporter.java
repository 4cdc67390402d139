/*
 * Static methods that write every error report to the Android log at error level, passing the
 * throwable along so its stack trace is printed with the message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's error reports, to the Android log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, String message, String id, Throwable throwable,
            AdQualityBaseException exception, JSONObject extra, boolean sendNow) {
        // The id comes first, then a space and the message; the exception and the extra JSON are
        // each appended after a space only when they are non-null.
        Log.e(tag, id + " " + message + (exception != null ? " " + exception : "")
                + (extra != null ? " " + extra : ""), throwable);
    }

    public static void report(String tag, String message, String id, Throwable throwable) {
        Log.e(tag, id + " " + message, throwable);
    }

    public static void report(String tag, String message, Throwable throwable, boolean sendNow) {
        Log.e(tag, message, throwable);
    }

    public static void reportError(String tag, String message, Throwable throwable, boolean sendNow, boolean fatal,
            boolean withState) {
        Log.e(tag, message, throwable);
    }
}
