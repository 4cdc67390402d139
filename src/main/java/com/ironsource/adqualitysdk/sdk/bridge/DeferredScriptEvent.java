/*
 * Holds one named script event and its argument list as a Task for a ScriptEventDispatcher to run
 * later; run hands them to ScriptContext.dispatchEvent with the first flag false and the stored
 * main-thread flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredScriptEvent extends Task {
    private ScriptEventDispatcher outer;
    private List args;
    private boolean onMainThread;
    private String eventName;
    DeferredScriptEvent(ScriptEventDispatcher outerRef, String eventName, boolean onMainThread, List args) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.onMainThread = onMainThread;
        this.args = args;
    }

    @Override
    public final void run() {
        ScriptContext.dispatchEvent(this.outer.script, this.eventName, false, this.onMainThread, this.args);
    }
}
