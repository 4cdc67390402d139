package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Which script, in which session and scope, an error happened in.
 */
public final class ScriptErrorInfo {
    private final String ownerName;
    private final String sessionId;
    private final Scope scope;

    public ScriptErrorInfo(String ownerName, String sessionId, Scope scope) {
        this.ownerName = ownerName;
        this.sessionId = sessionId;
        this.scope = scope;
    }

    @Override
    public String toString() {
        // The scope is left out of the text, e.g. owner "a" and session "s1" give "a s1".
        return ownerName + " " + sessionId;
    }
}
