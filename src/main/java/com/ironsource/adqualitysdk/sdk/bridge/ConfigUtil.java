package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Device settings the SDK learns as it runs: the screen resolution, "width X height".
 */
final class ConfigUtil {
    /**
     * volatile, so a value set on one thread is seen by reads on others.
     */
    private static volatile String deviceResolution;

    private ConfigUtil() {
    }

    static void setDeviceResolution(String resolution) {
        deviceResolution = resolution;
    }
}
