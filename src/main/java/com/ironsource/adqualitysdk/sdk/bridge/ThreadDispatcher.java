/*
 * Moves SDK work between threads. One shared single-thread executor runs background tasks one at a
 * time, in the order they were submitted. One Handler bound to the main looper posts tasks to the
 * main thread, either at once or after a delay. Both are created when the class is first loaded
 * and live for the whole process.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's hops between the main thread and its background thread.
 */
public final class ThreadDispatcher {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private ThreadDispatcher() {
    }

    static Handler mainHandler() {
        return main;
    }

    /**
     * True only when the calling thread's looper is the main looper; a thread with no looper gives
     * null here, so it gets false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOffMainThread(Task task) {
        // Tasks queue behind each other on the single worker, so a slow task delays every task
        // posted after it.
        background.execute(task);
    }

    public static void runOnMainThread(Task task) {
        main.post(task);
    }

    public static void postToMainDelayed(Task task, long delayMillis) {
        // The delay runs on the main looper's uptime clock and starts when the task is posted.
        main.postDelayed(task, delayMillis);
    }

    // Runs the task later on the executor given.
    public static void executeDelayed(Task task, Executor executor) {
        executor.execute(task);
    }
}
