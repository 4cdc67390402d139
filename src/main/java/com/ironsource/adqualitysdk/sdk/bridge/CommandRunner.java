package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Answers a script that called a command its command set does not have: the error goes to the log under the
 * script's tag.
 */
final class CommandRunner {
    private final String message;
    private final String name;

    CommandRunner(ScriptContext context, Context2 scope, String message, String name) {
        this.message = message;
        this.name = name;
    }

    void run(String tag) {
        Logger.logError(tag, message + name);
    }
}
