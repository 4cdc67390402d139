/*
 * Reacts to a generated event by adding it to the tracker's queue and sending it to the tracker's
 * events URL, with a ResponseCallback around this object to handle the reply. The array and list
 * are kept for that callback: on success it logs array and removes each item of list from the
 * tracker's pending events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventUploadCallback implements EventReporter.EventCallback {
    final JSONArray array;
    final List list;
    final ResponseListener listener;
    final AdActivityTracker tracker;

    EventUploadCallback(AdActivityTracker adActivityTracker, JSONArray jSONArray, List list, ResponseListener responseListener) {
        this.tracker = adActivityTracker;
        this.array = jSONArray;
        this.list = list;
        this.listener = responseListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.EventReporter.EventCallback
    public void onEventGenerated(JSONObject jSONObject) {
        AdActivityTracker.queueOf(this.tracker).enqueue(jSONObject);
        // The URL comes from the tracker's URL builder applied to its events path, and the same
        // JSON object that was queued goes along with it.
        AdActivityTracker.requestHandlerOf(this.tracker).handle(AdActivityTracker.urlBuilderOf(this.tracker).buildUrl(AdActivityTracker.eventsPathOf(this.tracker)), jSONObject, new ResponseCallback(this));
    }
}
