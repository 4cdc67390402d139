/*
 * Holds one ad's description taken from a JSON object. The constructor reads name, type, extras,
 * trackers, URL and title under keys that decode produces. It passes the name, type, URL and title
 * strings through StringDecoder.decode. decode XORs table chars with a position-scaled multiplier
 * and a key char, under CharDecoder.lock. Each getter returns its field while advancing the static
 * flowState and flowIndex counters. These counters are shared by every instance and are not
 * synchronized, so the branch a getter takes depends on earlier calls from anywhere.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdResponse {

    /**
     * Stays UNKNOWN when the JSON type value is empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private JSONObject extras;
    private List<String> trackers;
    private String adName;
    private String adUrl;
    private String adTitle;
    private static int flowState = 1;
    private static int flowIndex;
    private static char[] table = {};
    private static long keyMultiplier = 1989832669443659133L;

    /**
     * jSONObject must not be null; every field is read from it directly.
     */
    public AdResponse(JSONObject jSONObject) {
        // Every JSON key is an obfuscated string decoded from the shared table
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // optString yields an empty string for a missing key, and that empty string is still
        // passed to StringDecoder.decode.
        adName = StringDecoder.decode(jSONObject.optString(decode((char) ((currentThreadTimeMillis < -1L ? -1
                : currentThreadTimeMillis == -1L ? 0 : 1) + 26099), TextUtils.indexOf("", '0', 0, 0) + 1,
                4 - Color.green(0)).intern()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String adTypeValue = StringDecoder.decode(jSONObject.optString(decode((char) (4940
                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                4 - View.resolveSize(0, 0), 6 - Color.alpha(0)).intern()));
        // A non-empty type must parse as an int. Otherwise Integer.parseInt throws
        // NumberFormatException out of the constructor.
        if (!TextUtils.isEmpty(adTypeValue)) {
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        // optJSONObject returns null when the key is missing or not an object, so getExtras can
        // return null. The length argument is 6 − makeMeasureSpec(0, 0), which is 6.
        extras = jSONObject.optJSONObject(decode((char) TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, 6 - View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Passes a fresh ArrayList as the last argument. The key length is 11 +
        // axisFromString(""), and the offset is built from getBitsPerPixel(0).
        trackers = JsonUtils.optStringList(jSONObject,
                decode((char) (40976 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                15 - ImageFormat.getBitsPerPixel(0), MotionEvent.axisFromString("") + 11).intern(), new ArrayList());
        char urlKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45316);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The offset is 25 adjusted by the sign of the packed child position, and the length is 10
        // plus keyCodeFromString("").
        adUrl = StringDecoder.decode(jSONObject.optString(decode(urlKey,
                25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                KeyEvent.keyCodeFromString("") + 10).intern()));
        // The key char is getAbsoluteGravity(0, 0), and both offset and length shift with
        // getMaximumDrawingCacheSize() >> 24.
        adTitle = StringDecoder.decode(jSONObject.optString(decode((char) Gravity.getAbsoluteGravity(0, 0),
                36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14).intern()));
    }

    public final String getAdName() {
        // Reads flowIndex and writes flowState, then writes flowIndex from the new state plus 107.
        // The next getter call sees both values changed.
        int next = flowIndex + 81;
        int state = flowState = next % 128;
        int parity = next % 2;
        String name = adName;
        int after = state + 107;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 10 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    public final ISAdQualityAdType getAdType() {
        int next = flowIndex + 115;
        flowState = next % 128;
        if ((next % 2 == 0 ? 22 : 69) == 69) {
            return adType;
        }
        try {
            ((AdResponse) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both parities are computed and dropped, so extras is returned on this path with only
     * flowIndex changed.
     */
    public final JSONObject getExtras() {
        int state = flowState;
        int next = state + 61;
        flowIndex = next % 128;
        int parity = next % 2;
        JSONObject result = extras;
        int after = state + 91;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public final List<String> getTrackers() {
        int state = flowState;
        int next = state + 1;
        flowIndex = next % 128;
        int parity = next % 2;
        List<String> list = trackers;
        int after = state + 31;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getAdUrl() {
        // The two counter writes chain: flowIndex becomes (flowState + 7) % 128, then flowState
        // becomes that plus 57, mod 128.
        int next = flowState + 7;
        int index = flowIndex = next % 128;
        int parity = next % 2;
        String url = adUrl;
        int after = index + 57;
        flowState = after % 128;
        int afterParity = after % 2;
        return url;
    }

    public final String getAdTitle() {
        int next = flowState + 11;
        int index = next % 128;
        flowIndex = index;
        if ((next % 2 != 0 ? 76 : 52) != 76) {
            String title = adTitle;
            index += 29;
            flowState = index % 128;
            int parity = index % 2;
            return title;
        }
        try {
            ((AdResponse) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the table with a position-dependent XOR key
    private static String decode(char key, int offset, int length) {
        String result;
        // The lock is needed because CharDecoder.index is a static field shared by every decode of
        // this kind.
        synchronized (CharDecoder.lock) {
            char[] chars = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // The long product is truncated to its low 16 bits by the char cast. At index 0
                // the multiplier term is zero, so the first char is table[offset] ^ key. offset +
                // length must fit inside table.
                chars[CharDecoder.index] = (char) (int) (table[CharDecoder.index + offset]
                        ^ CharDecoder.index * keyMultiplier ^ key);
                CharDecoder.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returns Object's identity hash code, ignoring any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
