package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The callbacks that scripts registered.
 */
public final class CallbackRegistry {
    private static final CallbackRegistry instance = new CallbackRegistry();
    /**
     * A copy-on-write set: callbacks may register or unregister during invoke, and one registered
     * twice is held once.
     */
    private final Set<RegisteredCallback> callbacks = new CopyOnWriteArraySet<>();

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    public void register(RegisteredCallback callback) {
        callbacks.add(callback);
    }

    // Hands the data to each registered callback, with the id of the handler it is for.
    public void invoke(String handlerId, List<Object> data) {
        // Walks a snapshot, so a callback added during this loop is not called this time.
        for (RegisteredCallback callback : callbacks) {
            callback.invoke(handlerId, data);
        }
    }

    public void unregister(RegisteredCallback callback) {
        callbacks.remove(callback);
    }
}
