package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The device information that the SDK adds to its events.
 */
public final class DeviceInfoService {
    private final String value;

    public DeviceInfoService(String value) {
        this.value = value;
    }

    /**
     * The value given at construction, null included.
     */
    public String getString() {
        return value;
    }
}
