package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A cached-value request: the key its value is kept under, its path, and the configured value it asks with.
 */
public abstract class RequestData {
    private final String key;
    private final String path;
    private final String value;

    RequestData(String key, String path, String value) {
        this.key = key;
        this.path = path;
        this.value = value;
    }

    /**
     * Returns the key the value is cached under. getName and key are the same field.
     */
    String getName() {
        return key;
    }

    String getPath() {
        return path;
    }

    String getValue() {
        return value;
    }

    String getEndpoint() {
        // Path and value are joined with no separator, e.g. "/v1/" and "x" give "/v1/x".
        return path + value;
    }

    /** A request without a configured value. */
    static final class PlainRequestData extends RequestData {
        PlainRequestData(String key, String path) {
            super(key, path, null);
        }
    }

    /** A request with the value that the configuration holds for its key. */
    static final class SRequestData extends RequestData {
        SRequestData(String key, String path, String value) {
            super(key, path, value);
        }
    }
}
