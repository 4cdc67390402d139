package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of a script.
 */
public abstract class BaseNode extends ScriptNode {

    // Runs the statement as the body of another one.
    final EvalResult resolve(Scope scope, ScriptContext script) {
        // Goes through route, as any other node would.
        return route(scope, script);
    }

    // How many lines the statement adds before an error position; a plain statement adds none.
    public int depth(Scope scope) {
        // Statements that hold a body override this to add their own lines.
        return 0;
    }
}
