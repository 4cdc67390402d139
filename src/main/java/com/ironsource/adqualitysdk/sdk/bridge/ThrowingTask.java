package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A piece of work whose body may throw.
 */
public abstract class ThrowingTask {
    /**
     * Not a Runnable like Task, since this run may throw checked exceptions.
     */
    public abstract void run() throws Exception;
}
