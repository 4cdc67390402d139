package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's broadcasts that parts of the SDK subscribe to by action, heard once the service is started. A subscriber
 * hears each broadcast, and whether it is a live one rather than the sticky state handed over when it subscribed.
 */
final class ContextService {
    private static ContextService instance;
    private final Context context;
    /**
     * Keyed by subscriber in insertion order. A second subscribe before start replaces that
     * subscriber's action.
     */
    private final Map<Subscriber, String> pending = new LinkedHashMap<>();
    private boolean started;

    interface Subscriber {
        void onChanged(boolean active);
    }

    private ContextService(Context context) {
        this.context = context;
    }

    static synchronized ContextService getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton holds no activity. Later calls ignore
            // their context.
            instance = new ContextService(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * pending is cleared afterwards, so a second start registers nothing new.
     */
    synchronized void start() {
        started = true;
        for (Map.Entry<Subscriber, String> subscription : pending.entrySet()) {
            register(subscription.getValue(), subscription.getKey());
        }
        pending.clear();
    }

    synchronized void subscribe(String action, Subscriber subscriber) {
        if (started) {
            register(action, subscriber);
        } else {
            pending.put(subscriber, action);
        }
    }

    private void register(String action, final Subscriber subscriber) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A sticky broadcast replayed at registration gives false. Only live broadcasts
                // give true.
                subscriber.onChanged(!isInitialStickyBroadcast());
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }
}
