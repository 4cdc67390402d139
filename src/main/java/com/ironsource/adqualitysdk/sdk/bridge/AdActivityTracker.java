package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The SDK's event tracker; only what the event pieces call so far (the SDK core completes it).
 */
public abstract class AdActivityTracker {
    interface EventListener {
        void onEvent(String name);
    }

    private final EventListener listener;
    private final Map<String, JSONObject> activities = new ConcurrentHashMap<>();
    private final EventQueue queue = new EventQueue();
    private final List<SessionStore.Session> sessions = new ArrayList<>();
    private final Map<String, ConfigItem> pendingEvents = new HashMap<>();
    private RequestHandler requestHandler;
    private UrlBuilder urlBuilder;
    private String eventsPath;

    AdActivityTracker() {
        this(null);
    }

    AdActivityTracker(EventListener listener) {
        this.listener = listener;
    }

    // Hands a named event on for sending.
    public abstract void sendEvent(String name, JSONObject data);

    // Sends what waits to be sent.
    abstract void flush();

    static EventListener access$17200(AdActivityTracker tracker) {
        return tracker.listener;
    }

    void trackActivity(String name, JSONObject activityInfo) {
        activities.put(name, activityInfo);
    }

    static EventQueue access$17400(AdActivityTracker tracker) {
        return tracker.queue;
    }

    static RequestHandler access$15700(AdActivityTracker tracker) {
        return tracker.requestHandler;
    }

    static UrlBuilder access$15900(AdActivityTracker tracker) {
        return tracker.urlBuilder;
    }

    static String access$16100(AdActivityTracker tracker) {
        return tracker.eventsPath;
    }

    static List<SessionStore.Session> access$15800(AdActivityTracker tracker) {
        return tracker.sessions;
    }

    static Map<String, ConfigItem> access$16200(AdActivityTracker tracker) {
        return tracker.pendingEvents;
    }

    static void access$17700(AdActivityTracker tracker) {
        tracker.flush();
    }

    /** The events handed to the server, in order. */
    static final class EventQueue {
        private final List<JSONObject> events = new ArrayList<>();

        synchronized void enqueue(JSONObject event) {
            events.add(event);
        }
    }

    /** Makes the URL of a path on the events server. */
    static final class UrlBuilder {
        private final String base;

        UrlBuilder(String base) {
            this.base = base;
        }

        String buildUrl(String path) {
            return base + path;
        }
    }
}
