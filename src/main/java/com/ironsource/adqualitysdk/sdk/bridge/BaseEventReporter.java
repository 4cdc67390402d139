package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the SDK's events: the base adds the time the session started.
 */
public abstract class BaseEventReporter {
    private final long sessionStart;

    /**
     * The context and state are not kept by the base class.
     */
    BaseEventReporter(Context context, SdkState state, long sessionStart) {
        this.sessionStart = sessionStart;
    }

    // The event, a new one for none, with the session start under its key.
    public JSONObject withDefaults(JSONObject event, boolean headers, boolean isEvent, boolean isSession)
            throws JSONException {
        // The given event is changed in place and returned. put replaces any timestamp already
        // there, and the three flags are not read here.
        return (event != null ? event : new JSONObject()).put(JsonKeys.EVENT_TIMESTAMP, sessionStart);
    }
}
