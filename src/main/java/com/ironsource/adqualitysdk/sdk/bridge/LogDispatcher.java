/*
 * Writes script error reports and events straight to the Android log; context and sendNow change
 * nothing in the output.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Error reports that scripts make, to the Android log.
 */
public final class LogDispatcher {
    private LogDispatcher() {
    }

    /**
     * Error level; a non-null extra is appended after one space, a null one adds nothing.
     */
    public static void report(Context context, String message, String tag, Throwable throwable, JSONObject extra,
            boolean sendNow) {
        Log.e(tag, message + (extra != null ? " " + extra : ""), throwable);
    }

    /**
     * Warning level, even though the name says log.
     */
    public static void log(String tag, String message, Throwable throwable, boolean sendNow) {
        Log.w(tag, message, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable, boolean sendNow) {
        Log.e(tag, message, throwable);
    }

    // An event a page reports through its WebView's bridge.
    public static void reportEvent(String tag, String message, String source, String details) {
        // Info level; a null part is written as the text null.
        Log.i(tag, message + " " + source + " " + details);
    }
}
