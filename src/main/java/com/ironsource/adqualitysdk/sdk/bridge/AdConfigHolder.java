package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

/**
 * The fetched configuration, its times and flags, and the work that waits for it.
 */
public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    private final List<Callback> waiting = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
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
        // The callbacks run outside the lock, so one that calls back into the holder does not
        // deadlock, and it already sees the new configuration.
        List<Callback> ready;
        synchronized (this) {
            this.config = config;
            this.timestampSource = timestampSource;
            this.offline = offline;
            this.forced = forced;
            // The waiting list runs once and is cleared, while callbacks stay and run again on
            // every later configuration.
            ready = new ArrayList<>(waiting);
            waiting.clear();
            ready.addAll(callbacks);
        }
        for (Callback callback : ready) {
            callback.onComplete();
        }
    }

    // Runs the callback once the configuration is there: at once if it already is.
    public void whenReady(Callback callback) {
        synchronized (this) {
            // Checked under the lock so that a setConfig between the check and the add cannot miss
            // the callback. If config is already there, the callback runs on the caller's thread.
            if (config == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.onComplete();
    }

    // Runs the callback on each configuration that comes later.
    public synchronized void addCallback(Callback callback) {
        callbacks.add(callback);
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

    // The configuration lists the ad unit among its pages and the ad type among its labels.
    public synchronized boolean isAdEnabled(String adUnit, ISAdQualityAdType format) {
        // Both checks are exact matches. The ad type is matched by its enum name, e.g.
        // "INTERSTITIAL".
        return config != null && config.getEntries().contains(adUnit) && config.getLabels().contains(format.name());
    }

    // How long, in milliseconds, the ad controller waits before it loads again: the configuration's limit.
    public synchronized long getRetryDelay() {
        // Call only after the first configuration, because before that config is null.
        return config.getLimit();
    }
}
