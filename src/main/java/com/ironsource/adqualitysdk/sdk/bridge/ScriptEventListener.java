package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Hears the named events that reach a running script.
 */
interface ScriptEventListener {
    /**
     * The list carries whatever the sender passed, in its order; its size and types depend on the
     * event.
     */
    void onEvent(String eventName, List<Object> args);
}
