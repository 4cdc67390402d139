package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.List;

/**
 * A script function: its parameter names and its body.
 */
public class CallbackRef {
    private final List<String> params;
    private final AdRouter body;

    public CallbackRef(List<String> params, AdRouter body) {
        this.params = params;
        this.body = body;
    }

    // Runs the body in a scope opened in the given one, with the arguments bound to the parameters in order.
    public EvalResult invoke(Context2 scope, ScriptContext script, List<Object> args) {
        Context2 local = new Context2(scope);
        local.addStrings(params);
        for (int i = 0; i < params.size() && i < args.size(); i++) {
            local.assign(params.get(i), args.get(i));
        }
        return body.route(local, script);
    }

    public EvalResult invoke(Context2 scope, ScriptContext script) {
        return invoke(scope, script, Collections.emptyList());
    }
}
