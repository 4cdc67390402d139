package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept on the app's storage, in a named file under a key prefix.
 */
final class Storage {
    private final SharedPreferences preferences;
    private final String prefix;

    Storage(Context context, String name, String prefix) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.prefix = prefix;
    }

    String getValue(String name) {
        return preferences.getString(prefix + name, null);
    }

    void putValue(String name, String value) {
        preferences.edit().putString(prefix + name, value).apply();
    }
}
