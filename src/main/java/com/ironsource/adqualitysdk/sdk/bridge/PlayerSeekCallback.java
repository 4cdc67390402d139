package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script function with its flag and extra arguments, as ListenerBridge.createPlayerSeekListener makes it for a
 * script.
 */
final class PlayerSeekCallback {
    private final ListenerBridge bridge;
    private final boolean flag;
    private final CallbackRef callback;
    private final Context2 scope;
    private final ScriptContext script;
    private final List<Object> extra;

    PlayerSeekCallback(ListenerBridge bridge, boolean flag, CallbackRef callback, Context2 scope, ScriptContext script,
            List<Object> extra) {
        this.bridge = bridge;
        this.flag = flag;
        this.callback = callback;
        this.scope = scope;
        this.script = script;
        this.extra = extra;
    }
}
