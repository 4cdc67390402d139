/*
 * Gives every EventSink report method an empty body, so the json, view, extra and target passed in
 * are ignored, nulls included, and no call throws or keeps anything.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The sink a reporter hands its reports to while no other is set: it drops them.
 */
final class NoOpEventSink<K, T> implements EventSink<K, T> {
    @Override
    public void reportPageStart(JSONObject json, K view, T target) {
    }

    @Override
    public void reportPageFinish(JSONObject json, K view, T target) {
    }

    @Override
    public void reportWithValue(JSONObject json, K view, Object extra, T target) {
    }

    @Override
    public void reportWithTag(JSONObject json, K view, Object extra, T target) {
    }

    @Override
    public void reportError(JSONObject json, K view, T target) {
    }

    @Override
    public void reportRender(JSONObject json, K view, T target) {
    }

    @Override
    public void reportWithCode(JSONObject json, K view, Object extra, T target) {
    }

    @Override
    public void reportVisible(JSONObject json, K view, T target) {
    }
}
