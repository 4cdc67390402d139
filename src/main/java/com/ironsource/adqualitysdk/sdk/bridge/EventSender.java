/*
 * Each send carries one event name together with a list of JSON events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/**
 * Sends named events.
 */
public interface EventSender {
    void send(String eventName, List<JSONObject> events);
}
