/*
 * Reads settings from the JSON that SettingsSource.toJson() returns: a version string at the top
 * level and a nested object holding single values. getValue goes through getRawData. getVersion
 * and getRawData both build their keys with decode, which works in DecodeStateG's fields under its
 * lock. The parity of the static counters again decides between a normal result and a thrown
 * exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class SdkSettings extends SettingsSource {
    private static int flowState = 1;
    private static int flowCounter;
    private static long cipherKey = 7195623589099981187L;

    public final String getVersion() {
        int i = flowState + 65;
        flowCounter = i % 128;
        int parity = i % 2;
        // optString gives an empty string instead of null when the key is missing. The value is
        // returned only when flowState + 11 is even; otherwise the call throws
        // ArithmeticException.
        String s = toJson()
                .optString(decode("", (KeyEvent.getMaxKeyCode() >> 16) + 1)
                .intern());
        int next = flowState + 11;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return s;
        }
        try {
            int trap = 21 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Object getValue(String s) {
        JSONObject object = getRawData();
        // A missing nested object yields null when flowCounter + 73 is odd and
        // NullPointerException when it is even. Otherwise opt returns the raw value for s, or null
        // if s is absent.
        if ((object == null ? 1 : 0) != 0) {
            int i = flowCounter + 73;
            flowState = i % 128;
            if ((i % 2 == 0 ? 27 : 44) != 27) {
                return null;
            }
            try {
                ((SdkSettings) null).super$hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Object value = object.opt(s);
        int i = flowCounter + 55;
        flowState = i % 128;
        int parity = i % 2;
        return value;
    }

    public final JSONObject getRawData() {
        int i = flowState + 57;
        flowCounter = i % 128;
        JSONObject object;
        int count;
        // The count passed to decode comes from ViewConfiguration.getMaximumFlingVelocity() by a
        // different formula on each parity. optJSONObject returns null when the key is missing or
        // is not an object, and getValue checks for that.
        if ((i % 2 != 0 ? 75 : 76) != 75) {
            object = toJson();
            count = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        } else {
            object = toJson();
            count = ViewConfiguration.getMaximumFlingVelocity() / 109 + 1;
        }
        return object.optJSONObject(decode("", count).intern());
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s, int count) {
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        String result;
        synchronized (DecodeStateG.lock) {
            // DecodeStateG.transform builds the working buffer. Its first four chars then act as a
            // repeating key: each char from index 4 on is XORed with buffer[index % 4] and with
            // (index - 4) * cipherKey, cut to a char.
            char[] decoded = DecodeStateG.transform(cipherKey, chars, count);
            DecodeStateG.index = 4;
            while (DecodeStateG.index < decoded.length) {
                DecodeStateG.shift = DecodeStateG.index - 4;
                decoded[DecodeStateG.index] = (char) (int) (decoded[DecodeStateG.index] ^ decoded[DecodeStateG.index % 4] ^ DecodeStateG.shift * cipherKey);
                DecodeStateG.index++;
            }
            // The four key chars are left out of the result, so it has decoded.length - 4
            // characters.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
