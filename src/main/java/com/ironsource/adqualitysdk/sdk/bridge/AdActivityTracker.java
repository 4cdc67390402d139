package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's event tracker: it builds each event with its event reporter, queues it and posts it to the events
 * server, hears activities come and go, and stands as the app's crash handler.
 */
public class AdActivityTracker {
    interface EventListener {
        void onEvent(String name);
    }

    private final EventListener listener;
    /**
     * A repeat name replaces the info tracked for it before.
     */
    private final Map<String, JSONObject> activities = new ConcurrentHashMap<>();
    private final EventQueue queue = new EventQueue();
    private final List<SessionStore.Session> sessions = new ArrayList<>();
    private final Map<String, ConfigItem> pendingEvents = new HashMap<>();
    private RequestHandler requestHandler;
    private UrlBuilder urlBuilder;
    private String eventsPath;
    /**
     * A fresh random id for each tracker, not persisted here, so every new tracker gets a new one.
     */
    private final String userId = UUID.randomUUID().toString();
    private EventReporter reporter;
    private Thread.UncaughtExceptionHandler previousHandler;
    private EventReceiver eventReceiver;
    private DataCollector.Listener dataListener;

    AdActivityTracker() {
        this(null);
    }

    AdActivityTracker(EventListener listener) {
        this.listener = listener;
    }

    // The tracker the SDK's start builds: its reporter names its events after the app; it then hears activities, takes
    // over the app's crash handler, and says it is ready.
    AdActivityTracker(Context context, InitSettings settings, DeviceInfo device, boolean hasActivity, String appIdentity,
            Callback onReady) {
        // Each event name is logged under the app's identity.
        this.listener = name -> Diagnostics.log(appIdentity, name);
        this.reporter = new EventReporter(context, new SdkState(), hasActivity ? 1 : 0, appIdentity,
                System.currentTimeMillis());
        this.requestHandler = SdkCore.requestHandlerOf(SdkCore.getInstance());
        ActivityTracker.getInstance().addListener(new AdActivityListener(this));
        // The previous handler is saved before the new one is installed, so previousHandlerOf can
        // hand it back to the crash handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new TrackerCrashHandler(this));
        ThreadDispatcher.runOffMainThread(new QualityEventTask(this));
        // onReady runs at once, without waiting for the QualityEventTask posted above.
        onReady.onComplete();
    }

    String getUserId() {
        return userId;
    }

    void setEventReceiver(EventReceiver eventReceiver) {
        this.eventReceiver = eventReceiver;
    }

    void setDataListener(DataCollector.Listener dataListener) {
        this.dataListener = dataListener;
    }

    // Builds the event on the reporter's thread, then queues and posts it; its receiver hears of it.
    public void sendEvent(String name, JSONObject data) {
        // The upload callback gets an empty batch, as this event does not come from the queue.
        reporter.sendEvent(name, data, null, false, new EventUploadCallback(this, new JSONArray(), new ArrayList<>(), null));
        // The receiver is optional. It hears the raw data, not the event the reporter builds, and
        // may hear it before the post finishes.
        if (eventReceiver != null) {
            eventReceiver.onEventReceived(data);
        }
    }

    // Posts the queued events again, as one batch.
    void flush() {
        // drain empties the queue under its lock. An event queued during this post waits for the
        // next flush and is neither lost nor sent twice.
        JSONArray batch = queue.drain();
        // An empty queue posts nothing.
        if (batch.length() > 0) {
            reporter.sendEvents(batch, false, new EventUploadCallback(this, batch, new ArrayList<>(), null));
        }
    }

    static Thread.UncaughtExceptionHandler previousHandlerOf(AdActivityTracker tracker) {
        return tracker.previousHandler;
    }

    static EventListener listenerOf(AdActivityTracker tracker) {
        return tracker.listener;
    }

    void trackActivity(String name, JSONObject activityInfo) {
        activities.put(name, activityInfo);
    }

    static EventQueue queueOf(AdActivityTracker tracker) {
        return tracker.queue;
    }

    static RequestHandler requestHandlerOf(AdActivityTracker tracker) {
        return tracker.requestHandler;
    }

    static UrlBuilder urlBuilderOf(AdActivityTracker tracker) {
        return tracker.urlBuilder;
    }

    static String eventsPathOf(AdActivityTracker tracker) {
        return tracker.eventsPath;
    }

    static List<SessionStore.Session> sessionsOf(AdActivityTracker tracker) {
        return tracker.sessions;
    }

    static Map<String, ConfigItem> pendingEventsOf(AdActivityTracker tracker) {
        return tracker.pendingEvents;
    }

    static void flushEvents(AdActivityTracker tracker) {
        tracker.flush();
    }

    /** The events handed to the server, in order. */
    static final class EventQueue {
        private final List<JSONObject> events = new ArrayList<>();

        /**
         * Both methods lock the queue, so an enqueue never lands between the copy and the clear.
         */
        synchronized void enqueue(JSONObject event) {
            events.add(event);
        }

        synchronized JSONArray drain() {
            // The array is built from the list before clear, so the batch keeps its events.
            JSONArray batch = new JSONArray(events);
            events.clear();
            return batch;
        }
    }

    /** Makes the URL of a path on the events server. */
    static final class UrlBuilder {
        private final String base;

        UrlBuilder(String base) {
            this.base = base;
        }

        String buildUrl(String path) {
            // Plain concatenation with no separator added. For example, base "a/" and path "b"
            // give "a/b", but base "a" gives "ab".
            return base + path;
        }
    }
}
