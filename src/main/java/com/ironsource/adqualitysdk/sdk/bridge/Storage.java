package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Values kept on the app's storage, in a named file under a key prefix.
 */
final class Storage {
    private final ConfigStore store;
    private final String prefix;

    Storage(Context context, String name, String prefix) {
        this.store = new ConfigStore(context, name);
        this.prefix = prefix;
    }

    /**
     * Keys are the prefix plus the name: with prefix "cfg_", name "id" is stored under "cfg_id".
     */
    String getValue(String name) {
        return store.get(prefix + name);
    }

    void putValue(String name, String value) {
        store.put(prefix + name, value);
    }
}
