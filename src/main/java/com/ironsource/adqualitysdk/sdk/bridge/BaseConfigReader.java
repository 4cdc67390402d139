package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Reads a configuration from its source.
 */
public abstract class BaseConfigReader {
    private ConfigSource source;

    /**
     * Must be called before settings or getValue; until then source is null and they throw a
     * NullPointerException.
     */
    final void init(ConfigSource source) {
        this.source = source;
    }

    final ConfigSource source() {
        return source;
    }

    final JSONObject settings() {
        return source.getSettings();
    }

    // The setting of that name, null when there is none.
    public final String getValue(String key) {
        // A missing key gives null through the fallback; a value that is not a string comes back
        // as its text.
        return settings().optString(key, null);
    }
}
