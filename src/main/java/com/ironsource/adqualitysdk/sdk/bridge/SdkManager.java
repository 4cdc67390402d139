package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's manager; only what the files call so far (the SDK core completes it).
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private final Executor taskExecutor = Executors.newSingleThreadExecutor();
    private boolean flagEvents;
    private DeviceInfoService deviceInfoService;
    private final Config config = new Config();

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

    public Config getConfig() {
        return config;
    }

    /** The configuration: whether it is enabled, and a value per network key. */
    public static final class Config {
        private boolean enabled;
        private final Map<String, String> values = new HashMap<>();

        public boolean isEnabled() {
            return enabled;
        }

        public String getString(String key) {
            return values.get(key);
        }
    }
}
