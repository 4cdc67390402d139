package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of the SDK's start-up event.
 */
final class EventPayloads {
    private EventPayloads() {
    }

    /**
     * On JSONException the fields put so far stay and this partial payload is returned. putOpt
     * leaves out a null tag.
     */
    static JSONObject build(String tag, AdSink adSink, boolean active, InitSettings settings) {
        JSONObject payload = new JSONObject();
        try {
            payload.putOpt(JsonKeys.TAG, tag).put(JsonKeys.ACTIVE, active)
                    .put(JsonKeys.APP_IDENTITY, adSink.getAppIdentity()).put(JsonKeys.APP_KEY, settings.getAppKey());
        } catch (JSONException e) {
            // a blank key is a valid key
        }
        return payload;
    }
}
