/*
 * Serves as the shared base for network adapters: each subclass supplies a key, a display name,
 * the SDK class it relies on and a factory for its bridge. getInfo turns these into a description
 * record whose labels come from decodeText, a 16-round decoder that works on two-char blocks under
 * a shared lock. The record carries a config value only when the SDK config is enabled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class AdapterBase {
    private static int seed = 1;
    private static char key3 = '\u0ecb';
    private static char key0 = '\ud6fa';
    private static char key1 = '\u9cc3';
    private static int cursor;
    private static char key2 = '\ua3e2';

    public abstract String getKey();

    public abstract String getName();

    public abstract Class getAdapterClass();

    public abstract BaseAdapter createAdapter();

    public final AdInfoTypes.AdInfo getInfo() {
        // The ternary is true only when the config is disabled, so a disabled config gets a
        // label-only record and skips the config lookup.
        if ((SdkManager.getInstance().getConfig().isEnabled() ? 77 : 54) != 77) {
            AdInfoTypes.AdInfo info = new AdInfoTypes.AdInfo(new StringBuilder()
                    .append(decodeText("",
                    11 - Color.green(0)).intern()).append(getKey()).toString(),
                    decodeText("", 3 - Color.green(0)).intern());
            int step = seed + 113;
            cursor = step % 128;
            int parity = step % 2;
            return info;
        }
        int step = seed + 9;
        cursor = step % 128;
        int parity = step % 2;
        String configValue = SdkManager.getInstance().getConfig().getString(getKey());
        // An empty or null config value yields null rather than a record with a blank value.
        if ((TextUtils.isEmpty(configValue) ? 0 : 1) != 1) {
            return null;
        }
        // getScrollBarFadeDuration() >> 16 is 0 for any duration under 65536, so the prefix length
        // is 11, as in the disabled branch; lastIndexOf on an empty string returns -1, giving 3.
        return new AdInfoTypes.AdInfoWithValue(new StringBuilder()
                .append(decodeText("",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11).intern()).append(getKey()).toString(),
                decodeText("", TextUtils.lastIndexOf("", '0', 0, 0) + 4).intern(), configValue);
    }

    // Decrypts the text two chars at a time with 16 TEA-style rounds, then keeps the first length chars.
    private static String decodeText(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (TeaCipherState.lock) {
            char[] output = new char[chars.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            // Blocks are read two chars at a time, so the input must have even length.
            while (TeaCipherState.index < chars.length) {
                block[0] = chars[TeaCipherState.index];
                block[1] = chars[TeaCipherState.index + 1];
                int sum = 58224;
                // Each round updates the second char from the first, then the first from the new
                // second, and lowers sum by a fixed step.
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                    block[1] = newSecond;
                    int mixed = newSecond + sum ^ (newSecond << 4) + key0;
                    block[0] = (char) (first - ((newSecond >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                output[TeaCipherState.index] = block[0];
                output[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            // length must not exceed the decoded char count; it trims the output to the wanted
            // size.
            result = new String(output, 0, length);
        }
        return result;
    }
}
