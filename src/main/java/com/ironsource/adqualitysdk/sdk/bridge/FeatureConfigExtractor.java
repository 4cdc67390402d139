package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Makes a FeatureConfig of an object in a configuration.
 */
final class FeatureConfigExtractor implements JsonUtils.Extractor<FeatureConfig> {
    @Override
    public FeatureConfig extract(JSONObject json, String key) {
        // optJSONObject gives null when the key is missing or holds no object, and FeatureConfig
        // receives that null.
        return new FeatureConfig(json.optJSONObject(key));
    }
}
