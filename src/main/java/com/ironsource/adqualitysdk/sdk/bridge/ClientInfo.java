package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The client session that a script runs in.
 */
public class ClientInfo {
    private final String id;

    public ClientInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
