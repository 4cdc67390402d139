package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * JSON helpers.
 */
final class JsonUtils {
    private JsonUtils() {
    }

    // The array's values as a list, or null without an array.
    @SuppressWarnings("unchecked")
    static <T> List<T> toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) array.opt(i));
        }
        return list;
    }
}
