package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredScriptEvent extends Task {
    private ScriptEventDispatcher outer;
    private List args;
    private boolean flag;
    private String eventName;
    DeferredScriptEvent(ScriptEventDispatcher outerRef, String eventName, boolean flag, List args) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public final void run() {
        ScriptContext.dispatchEvent(this.outer.script, this.eventName, false, this.flag, this.args);
    }
}
