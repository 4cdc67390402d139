package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The SDK's settings as the fetched configuration holds them; empty until a configuration is there.
 */
public abstract class SettingsSource {
    public JSONObject toJson() {
        ConfigReader config = AdConfigHolder.getInstance().getConfig();
        // Until a configuration is loaded, callers get a new empty object rather than null.
        return config == null ? new JSONObject() : config.settings();
    }
}
