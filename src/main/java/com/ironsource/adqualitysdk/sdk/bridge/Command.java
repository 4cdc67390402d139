package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * An object whose named functions a script can call.
 */
public interface Command {
    /**
     * The name picks which of this object's functions runs, with args in call order.
     */
    Object execute(ScriptContext script, String name, List<Object> args, CallContext callContext, Scope scope);
}
