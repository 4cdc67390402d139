package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reports a function that a script called and the command set does not hold.
 */
final class CommandRunner {
    private final ScriptContext script;
    private final Scope scope;
    private final String message;
    private final String name;

    CommandRunner(ScriptContext script, Scope scope, String message, String name) {
        this.script = script;
        this.scope = scope;
        this.message = message;
        this.name = name;
    }

    void run(String tag) {
        // The exception keeps the script and scope of the call. Message and name are joined with
        // no separator.
        SdkLog.logEvent(tag, message + name, new AdQualityScriptException(script, scope, message + name));
    }
}
