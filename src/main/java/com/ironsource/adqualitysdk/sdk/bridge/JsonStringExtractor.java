/*
 * Converts one JSON value into an EntryGroup for the EntryConfig that owns this extractor. A
 * string value is first wrapped between two decoded constants; any other value is used as its
 * optString text. The text goes to EntryLoader.load together with the owner's tag, and
 * EntryBuilder turns the resulting entries into a group. Any Throwable is logged through
 * SdkLog.logError with the key and the raw value, and null is returned, so callers get null for
 * entries that fail.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

final class JsonStringExtractor implements JsonUtils.Extractor<Object>{
    private static int lastIndex = 0;
    private static int lastCount = 1;

    // Decodes an obfuscated string constant.
    private static String decodeString(String obj, int shift) {
        char[] arrayOfChar2;
        String str2;
        char[] arrayOfChar1 = (obj != null) ? obj.toCharArray() : null;
        // CipherStateA keeps its position and temp in static fields, so the lock keeps concurrent
        // decodes from interfering with each other.
        synchronized (CipherStateA.lock) {
            arrayOfChar2 = CipherStateA.process(seed, arrayOfChar1, shift);
            CipherStateA.position = 4;
            while (CipherStateA.position < arrayOfChar2.length) {
                CipherStateA.temp = CipherStateA.position - 4;
                // The first four chars from process act as a key. Each later char at position p is
                // XORed with key char p % 4 and with seed * (p - 4); the long result is cut to its
                // low 16 bits by the char cast. For example, p = 5 uses key char 1 and seed * 1.
                arrayOfChar2[CipherStateA.position] = (char)(arrayOfChar2[CipherStateA.position] ^ arrayOfChar2[CipherStateA.position % 4] ^ seed * CipherStateA.temp);
                CipherStateA.position++;
            }
            // The four key chars are dropped from the returned text.
            str2 = new String(arrayOfChar2, 4, arrayOfChar2.length - 4);
        }
        return str2;
    }

    private static long seed = -5362287174539414354L;
    private EntryConfig owner;

    JsonStringExtractor(EntryConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object extract(JSONObject json, String key) {
        int i = lastIndex + 87;
        lastCount = i % 128;
        try {
            String str1 = json.optString(key);
            // Only a real JSON string gets the wrapping. Numbers, booleans, objects and arrays go
            // to load as their optString text, unchanged.
            if (json.opt(key) instanceof String) {
                str1 = new StringBuilder().append(decodeString("", View.combineMeasuredStates(0, 0)).intern()).append(str1).append(decodeString("", -1 - TextUtils.indexOf("", '0')).intern()).toString();
                int j = lastIndex + 51;
                lastCount = j % 128;
            }
            // The same text is passed as both arguments to load.
            List<Entry> list = EntryLoader.load(EntryConfig.tagOf(this.owner), str1, str1);
            EntryGroup group = new EntryBuilder().build(list);
            int k = lastCount + 7;
            lastIndex = k % 128;
            return group;
        } catch (Throwable throwable) {
            SdkLog.logError(EntryConfig.tagOf(this.owner), new StringBuilder().append(decodeString("", Color.rgb(0, 0, 0) + 16777216).intern()).append(key).append(decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern()).append(json.optString(key)).toString(), throwable);
            return null;
        }
    }
}
