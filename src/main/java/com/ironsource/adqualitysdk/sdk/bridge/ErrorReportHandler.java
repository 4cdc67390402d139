package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An error report that a tracker runs: the tracker and the reporting work.
 */
final class ErrorReportHandler {
    final AdActivityTracker tracker;
    final Runnable task;

    /**
     * Both fields are final, so a handler keeps the same tracker and task for its whole life.
     */
    ErrorReportHandler(AdActivityTracker tracker, Runnable task) {
        this.tracker = tracker;
        this.task = task;
    }
}
