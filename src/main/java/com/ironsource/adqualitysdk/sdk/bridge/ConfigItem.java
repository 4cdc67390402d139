/*
 * Pairs a JSON payload with a string id and turns the pair into a two-field JSON object. The
 * one-argument constructor gives each item a fresh random UUID string as its id, while the
 * two-argument one lets a caller keep a known id. toJson gets both field names from decode, a pair
 * cipher guarded by a shared lock that takes its key from four static chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigItem {

    /**
     * Both counters are static, so every instance writes the same pair; the getters return their
     * fields whatever the counters hold.
     */
    private static int evenCounter;

    private static char key3 = '\uca73';

    private static int oddCounter = 1;

    private static char key0 = 'N';

    private static char key1 = '\u251a';

    private static char key2 = '\u3ea2';
    private JSONObject data;
    private String id;

    ConfigItem(JSONObject jSONObject) {
        this(jSONObject, UUID.randomUUID().toString());
    }

    ConfigItem(JSONObject jSONObject, String str) {
        this.data = jSONObject;
        this.id = str;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(decode("",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8).intern(), this.data);
        jSONObject.put(decode("", 4 - Color.argb(0, 0, 0, 0)).intern(), this.id);
        int i = oddCounter + 37;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
        return jSONObject;
    }

    public final JSONObject getData() {
        int i = oddCounter + 101;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.data;
    }

    public final String getId() {
        int i = evenCounter;
        int i2 = i + 63;
        oddCounter = i2 % 128;
        String str = this.id;
        int i4 = i + 63;
        oddCounter = i4 % 128;
        return str;
    }

    // Decodes a string with 16 TEA-style rounds over each pair of characters.
    private static String decode(String str, int i) {
        // Input length must be even, since each pass reads index + 1, and i keeps only the first i
        // decoded chars, so it must not exceed that length.
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // TeaCipher.index is a static cursor, so the lock keeps concurrent decodes from stepping
        // over each other.
        synchronized (TeaCipher.lock) {
            char[] cArr2 = new char[cArr.length];
            TeaCipher.index = 0;
            char[] cArr3 = new char[2];
            while (TeaCipher.index < cArr.length) {
                cArr3[0] = cArr[TeaCipher.index];
                cArr3[1] = cArr[TeaCipher.index + 1];
                // The sum steps down by 40503 per round without wrapping to char range: 58224,
                // then 17721, then -22782, and so on for 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = cArr3[1];
                    char c1 = cArr3[0];
                    // Because + binds tighter than ^, this subtracts ((c1 + sum) ^ ((c1 << 4) +
                    // key2) ^ ((c1 >>> 5) + key3)), and the cast keeps the low 16 bits.
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + key2 ^ (c1 >>> 5) + key3));
                    cArr3[1] = c2;
                    int mixed = c2 + sum ^ (c2 << 4) + key0;
                    cArr3[0] = (char) (c1 - ((c2 >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                cArr2[TeaCipher.index] = cArr3[0];
                cArr2[TeaCipher.index + 1] = cArr3[1];
                TeaCipher.index += 2;
            }
            result = new String(cArr2, 0, i);
        }
        return result;
    }
}
