package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The callbacks that scripts registered.
 */
public final class CallbackRegistry {
    private static final CallbackRegistry instance = new CallbackRegistry();
    final Set<Callback2> callbacks = new CopyOnWriteArraySet<>();

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    public void register(Callback2 callback) {
        callbacks.add(callback);
    }

    public void unregister(Callback2 callback) {
        callbacks.remove(callback);
    }
}
