/*
 * Describes one ad SDK integration to the AdapterBase machinery: a display name, MobileAds as the
 * entry class, a key string, and a factory for a MobileAdsBridge that receives that key. Name and
 * key are decoded on each call by a 16-round block routine and are not held as literals.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;

import com.yandex.mobile.ads.common.MobileAds;

public final class MobileAdsAdapter extends AdapterBase {
    private static int flowCounter = 1;
    /**
     * Four 16-bit round keys: decodeString uses key0 and key1 in the first half of each round and
     * key2 and key3 in the second.
     */
    private static char key2 = '\u407e';
    private static char key0 = '\uc51b';
    private static char key3 = '\u9e9d';
    private static char key1 = '\u807d';
    private static int flowIndex;

    @Override
    public final String getName() {
        int i = flowIndex + 103;
        flowCounter = i % 128;
        int i1 = i % 2;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and 38 decoded chars are kept.
        String intern = decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38).intern();
        int i2 = flowIndex + 51;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 71 : 50) == 50) {
            return intern;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getAdapterClass() {
        int i = flowIndex;
        int i1 = i + 5;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        Class<MobileAds> c = MobileAds.class;
        int i3 = i + 15;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return c;
    }

    @Override
    public final BaseAdapter createAdapter() {
        // The bridge gets the key from getKey, so the key is decoded again on every call.
        MobileAdsBridge mobileAdsBridge = new MobileAdsBridge(getKey());
        int i = flowCounter + 37;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 82 / 0;
                return mobileAdsBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mobileAdsBridge;
    }

    @Override
    public final String getKey() {
        int i = flowCounter + 49;
        flowIndex = i % 128;
        // On the branch that returns normally, TextUtils.getOffsetBefore on empty text at offset 0
        // gives 0, so 6 chars are kept.
        return ((i % 2 != 0 ? 79 : 34) != 34
                ? decodeString("", 76 % TextUtils.getOffsetBefore("", 1))
                : decodeString("", 6 - TextUtils.getOffsetBefore("", 0))).intern();
    }

    // Decodes an embedded string constant (TEA-style block decryption).
    private static String decodeString(String str, int i) {
        // Input chars are decoded in pairs, so the input length must be even. The round sum starts
        // at 58224 because 16 times 40503 is 648048, which is 58224 modulo 65536, so after 16
        // subtractions it is back at zero modulo 65536. The last argument only sets how many
        // decoded chars are returned.
        char[] charArray = str != null ? str.toCharArray() : (char[]) null;
        String result;
        // CipherStateC.index is a shared static, so this lock keeps decodes from different classes
        // that use it from interleaving.
        synchronized (CipherStateC.lock) {
            char[] cArr2 = new char[charArray.length];
            CipherStateC.index = 0;
            char[] cArr = new char[2];
            while (CipherStateC.index < charArray.length) {
                cArr[0] = charArray[CipherStateC.index];
                cArr[1] = charArray[CipherStateC.index + 1];
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char c = cArr[1];
                    char c1 = cArr[0];
                    char c2 = (char) (c - (c1 + i3 ^ (c1 << 4) + key0 ^ (c1 >>> 5) + key1));
                    cArr[1] = c2;
                    int i5 = c2 + i3 ^ (c2 << 4) + key2;
                    cArr[0] = (char) (c1 - ((c2 >>> 5) + key3 ^ i5));
                    i3 -= 40503;
                }
                cArr2[CipherStateC.index] = cArr[0];
                cArr2[CipherStateC.index + 1] = cArr[1];
                CipherStateC.index += 2;
            }
            result = new String(cArr2, 0, i);
        }
        return result;
    }
}
