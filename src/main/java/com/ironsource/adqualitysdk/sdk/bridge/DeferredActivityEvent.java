/*
 * Wraps one activity event as a Task so it can be sent again to the listener's script later, on
 * whatever thread runs it; run passes the stored name and the activity, as a one-element list, to
 * ScriptContext.dispatchEvent with both flags false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class DeferredActivityEvent extends Task {
    private Activity activity;
    private ScriptActivityListener outer;
    private String eventName;
    DeferredActivityEvent(ScriptActivityListener outerRef, String eventName, Activity activity) {
        super();
        this.outer = outerRef;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScriptContext.dispatchEvent(this.outer.script, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
