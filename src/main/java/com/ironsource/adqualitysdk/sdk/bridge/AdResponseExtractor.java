package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Makes an AdResponse of an object element of a configuration array.
 */
final class AdResponseExtractor implements JsonUtils.ArrayExtractor<AdResponse> {
    @Override
    public AdResponse extract(JSONArray array, int index) {
        // optJSONObject gives null when the element is missing or is not an object, so the
        // constructor can be handed null.
        return new AdResponse(array.optJSONObject(index));
    }
}
