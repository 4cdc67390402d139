package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reports of the SDK's own work, to the SDK's log.
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static void report(String label, String tag, String message, boolean sendNow) {
        // sendNow is ignored. Every report only reaches the log, with its parts joined by single
        // spaces.
        Logger.print(tag, label + " " + message);
    }

    public static void reportWithData(String label, String tag, String message, String data, boolean sendNow) {
        Logger.print(tag, label + " " + message + " " + data);
    }
}
