package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script function with its arguments and thread flag, as ListenerBridge.createScheduler makes it for a script.
 */
final class SchedulerCallback {
    private final ListenerBridge bridge;
    private final List<Object> args;
    private final boolean flag;
    private final CallbackRef callback;
    private final Context2 scope;
    private final ScriptContext script;

    SchedulerCallback(ListenerBridge bridge, List<Object> args, boolean flag, CallbackRef callback, Context2 scope,
            ScriptContext script) {
        this.bridge = bridge;
        this.args = args;
        this.flag = flag;
        this.callback = callback;
        this.scope = scope;
        this.script = script;
    }
}
