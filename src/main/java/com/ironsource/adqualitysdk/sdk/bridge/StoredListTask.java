package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads up to a number of the items a ConfigLoader stored and hands them to its callback.
 */
final class StoredListTask extends Task {
    private final ConfigLoader loader;
    private final int max;
    private final ConfigLoader.ListCallback callback;

    StoredListTask(ConfigLoader loader, int max, ConfigLoader.ListCallback callback) {
        this.loader = loader;
        this.max = max;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The bare prefix covers every item of this loader, and it is cut off each key to give the
        // item's name.
        String prefix = ConfigLoader.prefixedOf(loader, "");
        List<ConfigItem> items = new ArrayList<>();
        // max is passed to the store as its limit on entries read.
        for (Map.Entry<String, String> entry : ConfigLoader.storeOf(loader).entries(prefix, max).entrySet()) {
            try {
                items.add(new ConfigItem(new JSONObject(entry.getValue()), entry.getKey().substring(prefix.length())));
            } catch (JSONException e) {
                // an entry that is no JSON is no item
            }
        }
        // The callback always gets a list, possibly empty, on the thread this task runs on.
        callback.onList(items);
    }
}
