package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The SDK's persistent key/value store on the app's storage; the work on it runs through the main-thread handler.
 */
public class ConfigStore {
    private final SharedPreferences preferences;

    public ConfigStore(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static Handler mainHandler() {
        return ThreadDispatcher.mainHandler();
    }

    // How many stored keys the key names: a '*' in it stands for any run of characters.
    int age(String key) {
        // Quotes the key and reopens the quote around each '*', so "ad_*" matches "ad_1" and "ad_"
        // but not "xad_1". The whole stored key must match.
        Pattern pattern = Pattern.compile(Pattern.quote(key).replace("*", "\\E.*\\Q"));
        int count = 0;
        for (String stored : preferences.getAll().keySet()) {
            if (pattern.matcher(stored).matches()) {
                count++;
            }
        }
        return count;
    }

    void put(String key, String value) {
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        preferences.edit().putString(key, value).apply();
    }

    String get(String key) {
        return preferences.getString(key, null);
    }

    // Removes the entry stored under the key, once its item is handled.
    void load(String key) {
        preferences.edit().remove(key).apply();
    }

    // Up to max stored entries whose keys start with the prefix.
    Map<String, String> entries(String prefix, int max) {
        Map<String, String> entries = new LinkedHashMap<>();
        // Entries come in the order of getAll's map, which is not fixed, so which ones fit under
        // max can vary. Values that are not strings are turned into text.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entries.size() < max && entry.getKey().startsWith(prefix)) {
                entries.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return entries;
    }
}
