package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A network's configuration with the one it builds on: its script functions are those of the one before it, with
 * its own in their place.
 */
final class NetworkNode {
    private final NetworkConfig config;
    private final NetworkNode parent;

    NetworkNode(NetworkConfig config, NetworkNode parent) {
        this.config = config;
        this.parent = parent;
    }

    String getKey() {
        return config.getId();
    }

    /**
     * Always returns a new map built from the root down, so an entry of this node replaces a
     * parent's under the same key, and callers may change the result freely.
     */
    Map<String, CallbackRef> getCallbacks() {
        Map<String, CallbackRef> callbacks = parent == null ? new HashMap<>() : parent.getCallbacks();
        callbacks.putAll(config.getItems());
        return callbacks;
    }
}
