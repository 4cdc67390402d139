package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * What ListenerBridge.createPlayerSeekListener makes for a script from a function, a flag and extra arguments.
 * Nothing in the code reads them or runs it, so it holds nothing.
 */
final class PlayerSeekCallback {

    /**
     * Every argument is dropped, so making one has no effect beyond creating an empty object.
     */
    PlayerSeekCallback(ListenerBridge bridge, boolean flag, CallbackRef callback, Scope scope, ScriptContext script,
            List<Object> extra) {
    }
}
