package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's tracker of ad and activity events. Here only what the activity-created report calls: the listener it
 * tells of each event by name, and the activities it was told of, by event name.
 */
public class AdActivityTracker {
    interface EventListener {
        void onEvent(String name);
    }

    private final EventListener listener;
    private final Map<String, JSONObject> activities = new ConcurrentHashMap<>();

    AdActivityTracker(EventListener listener) {
        this.listener = listener;
    }

    static EventListener access$17200(AdActivityTracker tracker) {
        return tracker.listener;
    }

    void trackActivity(String name, JSONObject activityInfo) {
        activities.put(name, activityInfo);
    }
}
