package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * The SDK's manager: its configuration, settings and listeners, and the task executor.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * A single thread runs the tasks one at a time, in the order they were submitted.
     */
    private final Executor taskExecutor = Executors.newSingleThreadExecutor();
    private boolean flagEvents;
    private DeviceInfoService deviceInfoService;
    private final Config config = new Config();
    private final SdkSettings settings = new SdkSettings();
    private RequestDispatcher dispatcher;
    private boolean debugMode;
    private Callback configListener;
    private Callback readyListener;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public Executor getTaskExecutor() {
        return taskExecutor;
    }

    public boolean shouldFlagEvents() {
        return flagEvents;
    }

    public DeviceInfoService getDeviceInfoService() {
        return deviceInfoService;
    }

    // Takes what the SDK's start built, hears the configuration once it is there, and says it is initialized.
    void initialize(Context context, RequestHandler requestHandler, DeviceInfo deviceInfo, Callback onInitialized,
            boolean debugMode) {
        this.debugMode = debugMode;
        // onInitialized is called whatever state the config is in; listeners hear of the config
        // through notifyConfig.
        AdConfigHolder.getInstance().whenReady(new Callback() {
            @Override
            public void onComplete() {
                notifyConfig();
            }
        });
        onInitialized.onComplete();
    }

    /**
     * Runs under the manager's lock, so a listener being set meanwhile waits. The config listener
     * runs before the ready listener.
     */
    private synchronized void notifyConfig() {
        if (configListener != null) {
            configListener.onComplete();
        }
        if (readyListener != null) {
            readyListener.onComplete();
        }
    }

    synchronized void setConfigListener(Callback listener) {
        configListener = listener;
    }

    synchronized void setReadyListener(Callback listener) {
        readyListener = listener;
    }

    synchronized void attachDispatcher(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // Whether the settings' list of that name holds the value.
    boolean isListed(String listName, String value) {
        JSONArray list = settings.toJson().optJSONArray(listName);
        // A missing list gives false. Items are compared as strings via optString, so value must
        // not be null.
        for (int i = 0; list != null && i < list.length(); i++) {
            if (value.equals(list.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean isEnabled() {
        return config.isEnabled();
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    // The share of events to report, all of them unless the settings say less.
    public double getSampleRate() {
        // 1 means every event. A value that is missing or not a number also gives 1.
        return settings.toJson().optDouble(JsonKeys.SAMPLE_RATE, 1);
    }

    public SdkSettings getSettings() {
        return settings;
    }

    public Config getConfig() {
        return config;
    }

    /** The fetched configuration as the SDK reads it: disabled, with no values, until there is one. */
    public static final class Config {
        public boolean isEnabled() {
            ConfigReader config = AdConfigHolder.getInstance().getConfig();
            // Each call reads the holder afresh, so the answer follows the latest config.
            return config != null && config.isEnabled();
        }

        public String getString(String key) {
            ConfigReader config = AdConfigHolder.getInstance().getConfig();
            return config == null ? null : config.getValue(key);
        }
    }
}
