package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * What ListenerBridge.createScheduler makes for a script from a function, its arguments and a thread flag. Nothing
 * in the code reads them or runs it, so it holds nothing.
 */
final class SchedulerCallback {

    SchedulerCallback(ListenerBridge bridge, List<Object> args, boolean flag, CallbackRef callback, Scope scope,
            ScriptContext script) {
    }
}
