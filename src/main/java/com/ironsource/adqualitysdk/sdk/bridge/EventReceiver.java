package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Hears each event the tracker sends.
 */
interface EventReceiver {
    /**
     * Called with the JSON of each single event, one call per event.
     */
    void onEventReceived(JSONObject event);
}
