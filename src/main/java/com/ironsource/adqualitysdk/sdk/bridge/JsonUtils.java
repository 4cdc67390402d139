package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's JSON helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Turns the value under a key of a JSON object into an item. */
    public interface Extractor<T> {
        T extract(JSONObject json, String key);
    }

    /** Turns the value at an index of a JSON array into an item. */
    public interface ArrayExtractor<T> {
        T extract(JSONArray array, int index);
    }

    // An item for each element, null for no array.
    public static <T> List<T> extract(JSONArray array, ArrayExtractor<T> extractor) {
        if (array == null) {
            return null;
        }
        // The list keeps the array's order, one item per index, and holds nulls when the extractor
        // returns them.
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(extractor.extract(array, i));
        }
        return items;
    }

    // An item for each key, null for no object.
    public static <T> Map<String, T> extract(JSONObject json, Extractor<T> extractor) {
        if (json == null) {
            return null;
        }
        // A HashMap, so the key order of the object is not kept.
        Map<String, T> items = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            items.put(key, extractor.extract(json, key));
        }
        return items;
    }

    // A copy of the object, an empty one for none.
    public static JSONObject copy(JSONObject json) throws JSONException {
        // The copy goes through the text, so nested objects and arrays are copied too, not shared
        // with the source.
        return json == null ? new JSONObject() : new JSONObject(json.toString());
    }

    public static JSONObject fromValues(String name, String version, String type, String details) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.HIDDEN_KEY, name).put(JsonKeys.HIDDEN_KEY, version).put(JsonKeys.HIDDEN_KEY, type)
                    .put(JsonKeys.HIDDEN_KEY, details);
        } catch (JSONException e) {
            // a blank key is a valid key
        }
        return json;
    }

    // The strings of the array under the key, else the fallback.
    public static List<String> optStringList(JSONObject json, String key, List<String> fallback) {
        // json must not be null. A key with no array, or with a value that is not an array, gives
        // the fallback. optString turns each element that is not a string into its text form.
        List<String> strings = extract(json.optJSONArray(key), JSONArray::optString);
        return strings == null ? fallback : strings;
    }

    // The array's values as a list, or null without an array.
    @SuppressWarnings("unchecked")
    static <T> List<T> toList(JSONArray array) {
        // The cast is unchecked: a wrong T fails only later, as a ClassCastException where an
        // element is used.
        return extract(array, (items, i) -> (T) items.opt(i));
    }

    // A touch: where, and its two times.
    public static JSONObject touchToJson(int x, int y, long timeOffset, long action) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.X, x).put(JsonKeys.Y, y).put(JsonKeys.TIME_OFFSET, timeOffset).put(JsonKeys.ACTION, action);
        } catch (JSONException e) {
            // a blank key is a valid key
        }
        return json;
    }

    public static JSONObject toJson(SdkManager.Config config) {
        JSONObject json = new JSONObject();
        try {
            // Only the enabled flag is written; config must not be null.
            json.put(JsonKeys.ENABLED, config.isEnabled());
        } catch (JSONException e) {
            // a blank key is a valid key
        }
        return json;
    }
}
