package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What requests wait for: it is ready once started, and then tells the listeners that wait.
 */
public final class ContextStore {
    /**
     * Copy-on-write lets a listener unregister during the notify loop.
     */
    private final List<ActionListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean ready;

    ContextStore(Context context) {
    }

    void start() {
        // Set before notifying, so a listener sees isReady() true. Listeners added after start are
        // never called.
        ready = true;
        for (ActionListener listener : listeners) {
            listener.onReady();
        }
    }

    boolean isReady() {
        return ready;
    }

    void register(ActionListener listener) {
        listeners.add(listener);
    }

    void unregister(ActionListener listener) {
        listeners.remove(listener);
    }
}
