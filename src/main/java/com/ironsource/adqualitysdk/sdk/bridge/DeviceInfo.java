package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A kind of device, by its code. Here only what BridgeCommandHandler calls; the SDK core's part completes it.
 */
final class DeviceInfo {
    private final int code;

    private DeviceInfo(int code) {
        this.code = code;
    }

    static DeviceInfo fromCode(int code) {
        return new DeviceInfo(code);
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.CODE, code);
        } catch (JSONException ignored) {
            // a number always goes in
        }
        return json;
    }
}
