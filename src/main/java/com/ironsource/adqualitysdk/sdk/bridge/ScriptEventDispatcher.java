/*
 * Passes each event a script hears on in three ways: first at once on the caller's thread, then as
 * deferred tasks on the script's own queue and on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptEventDispatcher implements ScriptEventListener {
    final ScriptContext script;
    ScriptEventDispatcher(ScriptContext script) {
        this.script = script;
    }

    @Override
    public final void onEvent(String eventName, List<Object> args) {
        ScriptContext.dispatchEvent(this.script, eventName, true, false, args);
        ScriptContext.postTask(this.script, new DeferredScriptEvent(this, eventName, false, args), false);
        ScriptContext.postTask(this.script, new DeferredScriptEvent(this, eventName, true, args), true);
    }
}
