package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class SdkSettings extends SettingsSource {
    private static int ﻐ = 1;
    private static int ﻛ;
    private static long ｋ = 7195623589099981187L;

    public final String getVersion() {
        int i = ﻐ + 65;
        ﻛ = i % 128;
        int parity = i % 2;
        String s = toJson()
                .optString(ﾒ("", (KeyEvent.getMaxKeyCode() >> 16) + 1)
                .intern());
        int next = ﻐ + 11;
        ﻛ = next % 128;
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
        if ((object == null ? 1 : 0) != 0) {
            int i = ﻛ + 73;
            ﻐ = i % 128;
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
        int i = ﻛ + 55;
        ﻐ = i % 128;
        int parity = i % 2;
        return value;
    }

    public final JSONObject getRawData() {
        int i = ﻐ + 57;
        ﻛ = i % 128;
        JSONObject object;
        int count;
        if ((i % 2 != 0 ? 75 : 76) != 75) {
            object = toJson();
            count = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        } else {
            object = toJson();
            count = ViewConfiguration.getMaximumFlingVelocity() / 109 + 1;
        }
        return object.optJSONObject(ﾒ("", count).intern());
    }

    // Decodes an obfuscated string constant.
    private static String ﾒ(String s, int count) {
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        String result;
        synchronized (DecodeStateG.lock) {
            char[] decoded = DecodeStateG.transform(ｋ, chars, count);
            DecodeStateG.index = 4;
            while (DecodeStateG.index < decoded.length) {
                DecodeStateG.shift = DecodeStateG.index - 4;
                decoded[DecodeStateG.index] = (char) (int) (decoded[DecodeStateG.index] ^ decoded[DecodeStateG.index % 4] ^ DecodeStateG.shift * ｋ);
                DecodeStateG.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
