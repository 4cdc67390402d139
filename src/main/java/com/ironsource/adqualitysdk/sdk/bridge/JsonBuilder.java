package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON of a custom revenue. The names of its fields are hidden strings of the SDK: they stand blank here,
 * like the others.
 */
final class JsonBuilder {
    private final JSONObject json = new JSONObject();

    /**
     * Each add method returns this builder so that calls chain. The JSON exception is swallowed,
     * so no add ever throws.
     */
    JsonBuilder addBoolean(boolean value) {
        return add(value);
    }

    JsonBuilder addDouble(Double value) {
        return add(value);
    }

    JsonBuilder addNetwork(String network) {
        return add(network);
    }

    JsonBuilder addPlacement(String placement) {
        return add(placement);
    }

    /**
     * Returns the builder's own object, not a copy, so adds made after build still change it.
     */
    JSONObject build() {
        return json;
    }

    private JsonBuilder add(Object value) {
        try {
            json.put(JsonKeys.HIDDEN_KEY, value);
        } catch (JSONException e) {
            // a blank key is a valid key
        }
        return this;
    }
}
