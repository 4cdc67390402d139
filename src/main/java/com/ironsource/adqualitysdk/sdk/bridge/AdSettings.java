/*
 * Holds an ad's settings, type, URL, value, label and an enabled flag, read from a JSON object
 * under keys that decode produces. decode runs each pair of chars through sixteen rounds that mix
 * four static key chars with a running sum, holding CipherState3.lock while it uses the shared
 * CipherState3.index. Each getter returns its field while moving the static flowState and
 * flowIndex counters. These counters are shared across instances and unsynchronized, so branch
 * choices depend on the call history.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AdSettings {
    private String type;
    private String url;
    private String value;
    private String label;
    private boolean enabled;
    private static int flowState = 1;
    private static char rightShiftKey1 = '\uadda';
    private static char leftShiftKey2 = '\u6f6b';
    private static int flowIndex;
    private static char rightShiftKey2 = '\uf728';
    private static char leftShiftKey1 = '\u69f1';

    public AdSettings(JSONObject jSONObject) {
        // A null JSON object leaves the four strings null and enabled false.
        if (jSONObject != null) {
            type = jSONObject.optString(decode("",
                    7 - TextUtils.getCapsMode("", 0, 0)).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            url = jSONObject.optString(decode("",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5).intern());
            // Color.alpha(0) is 0, so the key length is 5. The label key below uses Color.green(0)
            // + 7, which is 7.
            value = jSONObject.optString(decode("", 5 - Color.alpha(0)).intern());
            label = jSONObject.optString(decode("", Color.green(0) + 7).intern());
            // optBoolean yields false when the key is missing.
            enabled = jSONObject.optBoolean(decode("",
                    10 - TextUtils.getOffsetAfter("", 0)).intern());
        }
    }

    public final String getType() {
        // Both writes go to flowState, and the second write, from index + 5, replaces the first.
        // With flowIndex 0, after is 5, which is odd, so the comparison picks 70 and the method
        // returns result.
        int index = flowIndex;
        int next = index + 83;
        flowState = next % 128;
        int parity = next % 2;
        String result = type;
        int after = index + 5;
        flowState = after % 128;
        if ((after % 2 == 0 ? 56 : 70) != 56) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getUrl() {
        // With flowIndex 0, next is 125, which is odd, so the URL path runs. The state then
        // becomes 144, flowIndex is set to 16, and 144 is even, so result is returned from the
        // last return.
        int next = flowIndex + 125;
        int state = next % 128;
        flowState = state;
        if ((next % 2 == 0 ? 42 : 97) != 42) {
            String result = url;
            state += 19;
            flowIndex = state % 128;
            if ((state % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 8 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        try {
            ((AdSettings) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getValue() {
        int index = flowIndex;
        int next = index + 45;
        flowState = next % 128;
        int parity = next % 2;
        String result = value;
        // With flowIndex 0, after is 107, which is odd, so the ternary yields 37 and value is
        // returned.
        int after = index + 107;
        flowState = after % 128;
        if ((after % 2 == 0 ? 80 : 37) != 80) {
            return result;
        }
        try {
            ((AdSettings) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLabel() {
        int next = flowIndex + 25;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        int zero = 0;
        String result;
        // Both branches read label; only the parity of flowIndex + 25 decides which runs.
        if ((parity == 0 ? 0 : 1) != 0) {
            result = label;
        } else {
            result = label;
            try {
                int trap = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 77;
        flowIndex = state % 128;
        if ((state % 2 != 0 ? 1 : zero) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isEnabled() {
        int state = flowState;
        int next = state + 65;
        flowIndex = next % 128;
        int parity = next % 2;
        boolean result = enabled;
        // Writes flowIndex twice from the same flowState, so only state + 101 survives.
        int after = state + 101;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 88 : 36) != 88) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string with a TEA-style cipher, two chars per block
    private static String decode(String encoded, int length) {
        // encoded must have an even length, because each step reads chars index and index + 1.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState3.lock) {
            char[] output = new char[chars.length];
            CipherState3.index = 0;
            char[] pair = new char[2];
            while (CipherState3.index < chars.length) {
                pair[0] = chars[CipherState3.index];
                pair[1] = chars[CipherState3.index + 1];
                // The sum starts at 58224 and drops by 40503 each round, so after the first round
                // it is 17721.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Addition binds tighter than XOR, so this is (first + sum) ^ ((first << 4) +
                    // leftShiftKey1) ^ ((first >>> 5) + rightShiftKey1). The result is subtracted
                    // and cut to 16 bits.
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + leftShiftKey1
                            ^ (first >>> 5) + rightShiftKey1));
                    pair[1] = newSecond;
                    int mixed = newSecond + sum ^ (newSecond << 4) + leftShiftKey2;
                    // Uses the updated second char. The order matters: pair[1] must change before
                    // pair[0] is recomputed.
                    pair[0] = (char) (first - ((newSecond >>> 5) + rightShiftKey2 ^ mixed));
                    sum -= 40503;
                }
                output[CipherState3.index] = pair[0];
                output[CipherState3.index + 1] = pair[1];
                CipherState3.index += 2;
            }
            // length must not exceed the encoded length; it trims the trailing chars.
            result = new String(output, 0, length);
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
