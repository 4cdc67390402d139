package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What an event says of the device: its name, system version, type and details.
 */
final class CommData {
    /**
     * Values are stored as given and never change.
     */
    private final String name;
    private final String version;
    private final String type;
    private final String details;

    /**
     * Four Strings in a row: a swapped argument compiles silently, so keep the provider's order.
     */
    CommData(String name, String version, String type, String details) {
        this.name = name;
        this.version = version;
        this.type = type;
        this.details = details;
    }

    String getName() {
        return name;
    }

    String getVersion() {
        return version;
    }

    String getType() {
        return type;
    }

    String getDetails() {
        return details;
    }
}
