package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Two script functions, the caller and the callback, with their arguments and flag, as ListenerBridge.createChain
 * makes them for a script.
 */
final class ChainCallback {
    private final ListenerBridge bridge;
    private final CallbackRef caller;
    private final CallbackRef callback;
    private final List<Object> args;
    private final boolean flag;
    private final Context2 scope;
    private final ScriptContext script;

    ChainCallback(ListenerBridge bridge, CallbackRef caller, CallbackRef callback, List<Object> args, boolean flag,
            Context2 scope, ScriptContext script) {
        this.bridge = bridge;
        this.caller = caller;
        this.callback = callback;
        this.args = args;
        this.flag = flag;
        this.scope = scope;
        this.script = script;
    }
}
