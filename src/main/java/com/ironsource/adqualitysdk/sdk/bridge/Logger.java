/*
 * Writes the SDK's messages to the Android log at info, warning or error level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONArray;

/**
 * The SDK's messages, to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    /**
     * Gives the same output as print.
     */
    public static void log(String tag, String message) {
        Log.i(tag, message);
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

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The array's string form follows after one space; a null array is written as null.
     */
    public static void logErrorWithData(String tag, String message, JSONArray data) {
        Log.e(tag, message + " " + data);
    }
}
