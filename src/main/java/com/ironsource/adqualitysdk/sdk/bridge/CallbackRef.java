package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * A script function: its parameter names and its body.
 */
public class CallbackRef {
    private final List<String> params;
    private final ScriptNode body;
    /**
     * The function before this one in the same configuration; null for the first.
     */
    private CallbackRef previous;

    public CallbackRef(List<String> params, ScriptNode body) {
        this.params = params;
        this.body = body;
    }

    // A function that a network's configuration holds as JSON under the key, after the one before it. The format of
    // that JSON is not in the code, so such a function gets no parameters or body here: calling it stops.
    public CallbackRef(String prefix, String networkId, String key, JSONObject json, CallbackRef previous) {
        this(Collections.emptyList(), null);
        this.previous = previous;
    }

    // How many functions of its configuration come before it.
    int position() {
        // Recursive: the first function is 0 and the third is 2. A long chain takes one stack
        // frame per function.
        return previous == null ? 0 : previous.position() + 1;
    }

    // Runs the body in a scope opened in the given one, with the arguments bound to the parameters in order.
    public EvalResult invoke(Scope scope, ScriptContext script, List<Object> args) {
        Scope local = new Scope(scope);
        local.declare(params);
        // Extra arguments are dropped. A parameter with no argument stays declared but unassigned.
        for (int i = 0; i < params.size() && i < args.size(); i++) {
            local.assign(params.get(i), args.get(i));
        }
        return body.route(local, script);
    }

    public EvalResult invoke(Scope scope, ScriptContext script) {
        return invoke(scope, script, Collections.emptyList());
    }
}
