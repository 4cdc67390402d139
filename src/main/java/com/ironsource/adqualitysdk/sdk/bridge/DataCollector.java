package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * The data the SDK keeps about the device, under the setting key it reads it from, and what hears it change.
 */
final class DataCollector {
    private final Context context;
    private final String key;
    private final String value;

    /**
     * Called when the collected data changes.
     */
    interface Listener {
        void onUpdate();
    }

    /**
     * The context, key and value are only stored here.
     */
    DataCollector(Context context, String key, String value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }
}
