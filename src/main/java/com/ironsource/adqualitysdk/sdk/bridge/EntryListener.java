/*
 * Builds and runs a set of ScriptContext tasks from a session store's network configurations, and
 * gives those tasks the session and settings values they read. start loads and applies the stored
 * configuration, registers the settings and each present network's adapter in the store's
 * registry, and wraps a NetworkNode chain for each active network in a ScriptContext added to the
 * task list. When settings are enabled, it then puts each task into the registry table under its
 * node key. dispatchEvent forwards events to a snapshot of the tasks, and stopAll stops each one
 * and clears the list on the main thread. Most methods also update static counters shared by all
 * instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EntryListener {

    // Counters that steer the guard branches in every method.
    private static int sequenceB = 0;
    /**
     * Used by decryptString both when calling decodeChars and in its per-position mixing step;
     * every call uses this same static value.
     */
    private static long decryptKey = 56689170983056066L;
    private static int sequenceA = 1;

    /**
     * Holds the application context rather than the context passed in, and getContext returns it.
     */
    private Context appContext;
    /**
     * Stays null until start loads a non-null configuration; setConfiguration never overwrites it
     * with null.
     */
    private AdSettings configuration;
    private SessionStore sessionStore;
    private TaskRunner adapter;
    /**
     * Filled only by start through addTask; dispatchEvent and registerTasks iterate copies made by
     * copyTasks rather than this list.
     */
    private List<ScriptContext> tasks;
    private BaseAdapter settings;
    private ClientInfo clientInfo;

    /**
     * The context must be non-null because getApplicationContext is called on it; the task list
     * starts empty and nothing is loaded until start runs.
     */
    public EntryListener(Context context, SessionStore sessionStore, TaskRunner adapter, ClientInfo clientInfo, BaseAdapter settings) {
        this.sessionStore = sessionStore;
        this.adapter = adapter;
        this.clientInfo = clientInfo;
        this.settings = settings;
        appContext = context.getApplicationContext();
        tasks = new ArrayList<ScriptContext>();
    }

    /**
     * Stops the tasks by iterating the live list, then posts the clear to the main thread, so the
     * list still holds the stopped tasks until that posted run executes.
     */
    public final void stopAll() {
        int i = sequenceA + 99;
        sequenceB = i % 128;
        Iterator<ScriptContext> storeIterator;
        if (i % 2 == 0) {
            storeIterator = tasks.iterator();
        } else {
            storeIterator = tasks.iterator();
            int i1 = 53 / 0;
        }
        int i2 = sequenceA + 23;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        while (storeIterator.hasNext()) {
            ScriptContext task = storeIterator.next();
            task.stop();
        }
        // The anonymous Task reaches the list through this captured reference.
        final EntryListener listener = this;
        ThreadDispatcher.runOnMainThread(new Task() {
            @Override
            public final void run() {
                listener.tasks.clear();
            }
        });
    }

    /**
     * A null argument is ignored, so the earlier configuration is kept.
     */
    private synchronized void setConfiguration(AdSettings adSettings) {
        int i = sequenceB + 23;
        int i1 = i % 128;
        sequenceA = i1;
        int i2 = i % 2;
        if (adSettings != null) {
            configuration = adSettings;
        }
        i1 += 91;
        sequenceB = i1 % 128;
        int i3 = i1 % 2;
    }

    /**
     * Returns a new list each time, so callers can iterate it while the field changes; a null
     * field yields an empty list.
     */
    private synchronized List<ScriptContext> copyTasks() {
        int i = sequenceA + 53;
        sequenceB = i % 128;
        int i1 = i % 2;
        if (tasks != null) {
            return new ArrayList<ScriptContext>(tasks);
        }
        ArrayList<ScriptContext> arrayList = new ArrayList<ScriptContext>();
        int i2 = sequenceA + 117;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return arrayList;
    }

    public final void start() {
        int i = sequenceA + 89;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            sessionStore.loadConfiguration();
            throw null;
        }
        // A null result skips applying the configuration and PageFilter, but adapter registration
        // and task creation below still run.
        AdSettings loaded = sessionStore.loadConfiguration();
        if (loaded != null) {
            applyConfiguration(loaded);
            // The loaded configuration reaches PageFilter only when settings report ready.
            if (settings.isReady()) {
                int i2 = sequenceA + 41;
                sequenceB = i2 % 128;
                PageFilter.apply(loaded);
                if (i2 % 2 != 0) {
                    int i3 = 82 / 0;
                }
            }
        }
        // The settings adapter is registered under a constant key first, then every network that
        // AdSink reports as present is registered under its own key.
        sessionStore.getRegistry().register(decryptString("", Color.green(0)).intern(), settings);
        for (AdapterBase network : AdSink.presentNetworks()) {
            sessionStore.getRegistry().register(network.getKey(), network.createAdapter());
        }
        // Each network in the store is looked up by key; only active ones get a ScriptContext,
        // built with this listener, the client info, the settings, its node chain and the shared
        // registry.
        Iterator<String> it = sessionStore.getNetworks().keySet().iterator();
        while (it.hasNext()) {
            int i3 = sequenceB + 77;
            sequenceA = i3 % 128;
            NetworkConfig network = sessionStore.getNetworks().get(it.next());
            boolean active = network.isActive();
            if (i3 % 2 == 0) {
                int i5 = 60 / 0;
            }
            if (active) {
                NetworkNode buildNode = buildNode(network);
                addTask(new ScriptContext(this, clientInfo, settings, buildNode, sessionStore.getRegistry()));
            }
            int i4 = sequenceB + 63;
            sequenceA = i4 % 128;
            int i6 = i4 % 2;
        }
        // Runs after the loop, so every task created above can be placed in the registry table.
        registerTasks(sessionStore, settings);
    }

    /**
     * Builds a linked chain recursively: each node wraps a network plus the node for the network
     * stored under its getUrl value. For example, if A's url maps to B and B's url maps to
     * nothing, the result is node(A, node(B, null)). The chain must end at a missing key, because
     * a cycle would never terminate.
     */
    private NetworkNode buildNode(NetworkConfig network) {
        int i = sequenceA + 7;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            int i1 = 1 / 0;
        }
        if (network == null) {
            return null;
        }
        NetworkNode node = new NetworkNode(network, buildNode(sessionStore.getNetworks().get(network.getUrl())));
        int i2 = sequenceB + 41;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return node;
    }

    public final String getAppKey() {
        int i = sequenceA + 99;
        sequenceB = i % 128;
        int i1 = i % 2;
        String appKey = sessionStore.getAppKey();
        int i2 = sequenceB + 51;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return appKey;
    }

    public final String getSdkVersion() {
        int i = sequenceA + 39;
        sequenceB = i % 128;
        int i1 = i % 2;
        String sdkVersion = sessionStore.getSdkVersion();
        int i2 = sequenceA + 23;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return sdkVersion;
    }

    public final String getToken() {
        int i = sequenceB + 15;
        sequenceA = i % 128;
        int i1 = i % 2;
        String token = sessionStore.getToken();
        int i2 = sequenceA + 51;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return token;
    }

    public final String getPublisherId() {
        int i = sequenceB + 81;
        sequenceA = i % 128;
        int i1 = i % 2;
        // Read from the settings adapter, unlike the other getters here, which read from the
        // session store.
        String publisherId = settings.getPublisherId();
        int i2 = sequenceB + 95;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 43 / 0;
        }
        return publisherId;
    }

    public final String getConsentString() {
        String consent;
        int i = sequenceA + 77;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            consent = settings.getConsent();
            int i2 = sequenceA + 83;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            settings.getConsent();
            throw null;
        }
        return consent;
    }

    /**
     * Returns null when the publisher ID is empty or equals either of two constant strings;
     * otherwise it asks the session store to resolve an endpoint for that ID.
     */
    public final String getEndpoint() {
        String publisherId = getPublisherId();
        if (TextUtils.isEmpty(publisherId)) {
            return null;
        }
        int i = sequenceA + 63;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            boolean matches = decryptString("", TextUtils.indexOf("", "")).intern().equals(publisherId);
            int i1 = 50 / 0;
            if (matches) {
                return null;
            }
        } else if (decryptString("", TextUtils.indexOf("", "")).intern().equals(publisherId)) {
            return null;
        }
        if (!decryptString("", View.getDefaultSize(0, 0)).intern().equals(publisherId)) {
            // Reads the publisher ID from the settings a second time instead of reusing the local
            // value.
            String endpoint = sessionStore.resolveEndpoint(getPublisherId());
            int i2 = sequenceB + 3;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            return endpoint;
        }
        return null;
    }

    public final String getReportUrl() {
        int i = sequenceA + 27;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            String reportUrl = sessionStore.getReportUrl();
            int i2 = sequenceB + 87;
            sequenceA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 85 / 0;
            }
            return reportUrl;
        }
        sessionStore.getReportUrl();
        throw null;
    }

    public final String getSessionId() {
        int i = sequenceA + 43;
        sequenceB = i % 128;
        int i1 = i % 2;
        String sessionId = sessionStore.getSessionId();
        int i2 = sequenceA + 99;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return sessionId;
    }

    /**
     * Walks a snapshot, so tasks added during dispatch are not visited; every task receives the
     * same name and the same list object.
     */
    public final void dispatchEvent(String str, List<Object> list) {
        int i = sequenceB + 81;
        sequenceA = i % 128;
        int i1 = i % 2;
        Iterator<ScriptContext> it = copyTasks().iterator();
        int i2 = sequenceA + 55;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        while (it.hasNext()) {
            it.next().dispatch(str, list);
        }
    }

    public final Context getContext() {
        int i = sequenceA;
        int i2 = i + 93;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            Context context = appContext;
            int i4 = i + 89;
            sequenceB = i4 % 128;
            if (i4 % 2 == 0) {
                return context;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Appends without checking for duplicates; called only from start.
     */
    private void addTask(ScriptContext task) {
        int i = sequenceB + 27;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            tasks.add(task);
        } else {
            tasks.add(task);
            int i1 = 0 / 0;
        }
        int i2 = sequenceA + 107;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Delegates to the synchronized setter, so a null configuration leaves the current one in
     * place.
     */
    private void applyConfiguration(AdSettings adSettings) {
        int i = sequenceA + 115;
        sequenceB = i % 128;
        boolean odd = i % 2 != 0;
        setConfiguration(adSettings);
        if (!odd) {
            int i2 = sequenceA + 9;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        throw null;
    }

    /**
     * May return null if start has not yet loaded a configuration.
     */
    protected final synchronized AdSettings getConfiguration() {
        int i = sequenceB;
        int i2 = i + 117;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        AdSettings current = configuration;
        int i4 = i + 91;
        sequenceA = i4 % 128;
        if (i4 % 2 != 0) {
            return current;
        }
        throw null;
    }

    public final TaskRunner getAdapter() {
        int i = sequenceA;
        int i2 = i + 111;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        TaskRunner runner = adapter;
        int i4 = i + 119;
        sequenceB = i4 % 128;
        if (i4 % 2 == 0) {
            return runner;
        }
        throw null;
    }

    /**
     * Acts only when the settings adapter is enabled, placing each task from a snapshot into the
     * store's registry table under its node key, in list order.
     */
    private synchronized void registerTasks(SessionStore store, BaseAdapter abstractSettings) {
        if (abstractSettings.isEnabled()) {
            int i = sequenceB + 63;
            sequenceA = i % 128;
            if (i % 2 == 0) {
                copyTasks().iterator();
                throw null;
            }
            Iterator<ScriptContext> it = copyTasks().iterator();
            int i2 = sequenceB + 95;
            sequenceA = i2 % 128;
            while (it.hasNext()) {
                int i3 = sequenceB + 95;
                sequenceA = i3 % 128;
                ScriptContext task = it.next();
                store.getRegistry().getTable().put(task.getNode().getKey(), task);
                if (i3 % 2 == 0) {
                    throw null;
                }
            }
        }
    }

    /**
     * Reports the settings adapter's enabled state under this instance's lock.
     */
    public final synchronized boolean isEnabled() {
        int i = sequenceB + 13;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return settings.isEnabled();
        }
        settings.isEnabled();
        throw null;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, int i) {
        // A null input passes a null array on to decodeChars.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // Holds the shared lock because pos and offset are static fields of DecodeStateG that
        // every caller writes.
        synchronized (DecodeStateG.lock) {
            char[] c = DecodeStateG.decodeChars(decryptKey, chars, i);
            DecodeStateG.pos = 4;
            // The first four chars act as a rolling key: each later char at pos is XORed with the
            // key char at pos % 4 and with (pos - 4) * decryptKey, and the cast keeps only the low
            // 16 bits.
            while (DecodeStateG.pos < c.length) {
                DecodeStateG.offset = DecodeStateG.pos - 4;
                c[DecodeStateG.pos] = (char) ((int) (((long) c[DecodeStateG.pos]) ^ (((long) c[DecodeStateG.pos % 4]) ^ (((long) DecodeStateG.offset) * decryptKey))));
                DecodeStateG.pos += 1;
            }
            // The four key chars are dropped from the result, so a six-char buffer yields a
            // two-char string.
            result = new String(c, 4, c.length - 4);
        }
        return result;
    }
}
