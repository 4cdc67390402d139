package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A device: its kind, by code, and its id.
 */
final class DeviceInfo {
    private final int code;
    private final String deviceId;

    /**
     * Without an id, describe() ends in "null".
     */
    private DeviceInfo(int code) {
        this(code, null);
    }

    private DeviceInfo(int code, String deviceId) {
        this.code = code;
        this.deviceId = deviceId;
    }

    // The setting that holds the device's id.
    static String getDefaultKey() {
        return Settings.Secure.ANDROID_ID;
    }

    // This device, with its id.
    static DeviceInfo of(Context context) {
        // Code 0 marks this device. getString returns null when the setting is absent.
        return new DeviceInfo(0, Settings.Secure.getString(context.getContentResolver(), getDefaultKey()));
    }

    String getDeviceId() {
        return deviceId;
    }

    String describe() {
        // Space-separated. Manufacturer and model may hold spaces themselves, so the text cannot
        // be split back reliably.
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + deviceId;
    }

    static DeviceInfo fromCode(int code) {
        return new DeviceInfo(code);
    }

    /**
     * Only the code goes into the JSON; the device id does not.
     */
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
