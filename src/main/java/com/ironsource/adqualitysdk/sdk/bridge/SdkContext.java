/*
 * Holds one process-wide instance, built when the class loads, that hands out a single shared
 * ReflectionHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The SDK's shared services. */
public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private final ReflectionHelper reflectionHelper = new ReflectionHelper();

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public ReflectionHelper getReflectionHelper() {
        return reflectionHelper;
    }
}
