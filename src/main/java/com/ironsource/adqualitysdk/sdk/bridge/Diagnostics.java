/*
 * Static helpers that write text to the Android log, with the level set by the method: debug for
 * log and logDebug, info for logInfo and report, then warning, error, and error with a stack
 * trace.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * Diagnostic messages, to the Android log.
 */
public final class Diagnostics {
    /**
     * No instances: every member is static.
     */
    private Diagnostics() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, JSONObject extra) {
        // The extra JSON is appended after a space by string concatenation, so a null extra prints
        // as the text null.
        Log.d(tag, message + " " + extra);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void report(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
