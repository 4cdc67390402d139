package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A piece of work whose body may throw.
 */
public abstract class je {
    public abstract void ｋ() throws Exception;
}
