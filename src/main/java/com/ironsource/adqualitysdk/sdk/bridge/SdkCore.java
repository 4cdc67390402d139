package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's core. Here only whether it is active, which stops the touch monitor.
 */
public final class SdkCore {
    private static SdkCore instance;
    private volatile boolean active;
    private volatile boolean initialized;

    private SdkCore() {
    }

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
