package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * A script function made a registrable callback, with the extra arguments it is to be called with.
 */
final class ForwardingCallback implements RegisteredCallback {
    /**
     * Held by reference, not copied, so later changes to the list show up in later calls.
     */
    private final List<Object> extra;
    private final CallbackRef callback;
    private final Scope scope;
    private final ScriptContext script;

    ForwardingCallback(List<Object> extra, CallbackRef callback, Scope scope, ScriptContext script) {
        this.extra = extra;
        this.callback = callback;
        this.scope = scope;
        this.script = script;
    }

    // Calls the script function with the handler's id, the data, then the extra arguments.
    @Override
    public void invoke(String handlerId, List<Object> data) {
        // The data list is passed as one argument, not spread. The extra items follow it one by
        // one, and a null extra list throws here.
        List<Object> args = new ArrayList<>();
        args.add(handlerId);
        args.add(data);
        args.addAll(extra);
        callback.invoke(scope, script, args);
    }
}
