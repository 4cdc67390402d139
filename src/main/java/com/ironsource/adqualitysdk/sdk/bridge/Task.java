package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A piece of work that the SDK runs on one of its threads.
 */
public abstract class Task implements Runnable {
    /**
     * As a Runnable, a task goes straight to an Executor or a Handler.
     */
    @Override
    public abstract void run();
}
