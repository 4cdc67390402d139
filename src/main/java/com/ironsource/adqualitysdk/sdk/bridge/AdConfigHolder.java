package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The fetched configuration, its times and flags, and the work that waits for it.
 */
public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    private final List<Callback> waiting = new ArrayList<>();
    private ConfigReader config;
    private TimestampSource timestampSource;
    private boolean offline;
    private boolean forced;

    private AdConfigHolder() {
    }

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    // Takes the fetched configuration and runs the work that waits for it.
    public void setConfig(ConfigReader config, TimestampSource timestampSource, boolean offline, boolean forced) {
        List<Callback> ready;
        synchronized (this) {
            this.config = config;
            this.timestampSource = timestampSource;
            this.offline = offline;
            this.forced = forced;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Callback callback : ready) {
            callback.onComplete();
        }
    }

    // Runs the callback once the configuration is there: at once if it already is.
    public void whenReady(Callback callback) {
        synchronized (this) {
            if (config == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.onComplete();
    }

    public synchronized boolean isStarted() {
        return config != null;
    }

    public synchronized ConfigReader getConfig() {
        return config;
    }

    public synchronized TimestampSource getTimestampSource() {
        return timestampSource;
    }

    public synchronized boolean isOffline() {
        return offline;
    }

    public synchronized boolean isForced() {
        return forced;
    }
}
