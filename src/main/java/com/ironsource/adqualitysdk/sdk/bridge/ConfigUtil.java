package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Device values that the SDK learns as it runs.
 */
public final class ConfigUtil {
    private static volatile String deviceResolution;

    private ConfigUtil() {
    }

    public static void setDeviceResolution(String resolution) {
        deviceResolution = resolution;
    }
}
