package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * What the scripts of a session share, by name.
 */
public class ScriptRegistry {
    private final Map<String, Object> table = new HashMap<>();

    // The shared script function of that name, if there is one.
    public synchronized CallbackRef find(String name) {
        Object entry = table.get(name);
        return entry instanceof CallbackRef ? (CallbackRef) entry : null;
    }
}
