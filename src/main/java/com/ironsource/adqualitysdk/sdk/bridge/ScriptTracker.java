package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A tracker object that a script creates for itself (BridgeFunctions); the code shows no member of it that a script calls.
 */
public final class ScriptTracker {
    /**
     * Holds no state, so each script gets its own empty instance.
     */
    public ScriptTracker() {
    }
}
