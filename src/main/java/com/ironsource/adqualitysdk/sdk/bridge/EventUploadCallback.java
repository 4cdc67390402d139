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
        AdActivityTracker.access$17400(this.tracker).enqueue(jSONObject);
        AdActivityTracker.access$15700(this.tracker).handle(AdActivityTracker.access$15900(this.tracker).buildUrl(AdActivityTracker.access$16100(this.tracker)), jSONObject, new ResponseCallback(this));
    }
}
