package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Takes a string element of a configuration array.
 */
final class StringElementExtractor implements JsonUtils.ArrayExtractor<String> {
    @Override
    public String extract(JSONArray array, int index) {
        // An index out of range gives an empty string, not an exception.
        return array.optString(index);
    }
}
