package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Hears the page reports made about a view (K) of a target (T).
 */
public interface EventSink<K, T> {
    void reportPageStart(JSONObject json, K view, T target);

    void reportPageFinish(JSONObject json, K view, T target);

    /**
     * Only the value, tag and code reports carry an extra object beside the JSON, view and target.
     */
    void reportWithValue(JSONObject json, K view, Object extra, T target);

    void reportWithTag(JSONObject json, K view, Object extra, T target);

    void reportError(JSONObject json, K view, T target);

    void reportRender(JSONObject json, K view, T target);

    void reportWithCode(JSONObject json, K view, Object extra, T target);

    void reportVisible(JSONObject json, K view, T target);
}
