package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** The SDK's manager: holds the configuration the SDK runs with. */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private final Config config = new Config();

    public static SdkManager getInstance() {
        return INSTANCE;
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
