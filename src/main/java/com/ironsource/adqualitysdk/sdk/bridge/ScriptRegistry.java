package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the scripts of a session share, by name.
 */
public class ScriptRegistry {
    private final Map<String, Object> table = Collections.synchronizedMap(new HashMap<>());

    /**
     * A later entry under the same name replaces the earlier one.
     */
    public synchronized void register(String name, Object entry) {
        table.put(name, entry);
    }

    // What the scripts share by name; the script manager adds its scripts here by their network's key.
    Map<String, Object> getTable() {
        // Callers get the live map, not a copy. Single calls are synchronized, but iterating it
        // needs a lock on the map itself.
        return table;
    }

    // The shared script function of that name, if there is one.
    public synchronized CallbackRef find(String name) {
        Object entry = table.get(name);
        // An entry of another type under that name also gives null.
        return entry instanceof CallbackRef ? (CallbackRef) entry : null;
    }
}
