/*
 * An adapter with no commands and no class resolution, whose version string comes from an encoded
 * string run through a local pair decoder. Every overridden method advances two shared static
 * counters, sequence and sequenceIndex, modulo 128, and some methods choose their branch from the
 * parity of a counter. Because the counters are static and read and written in turn, the path a
 * call takes depends on how many calls were made before it, across all instances. The decoder
 * keeps its working index in PairCipher and serialises on PairCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public final class ConstantVersionAdapterA extends BaseAdapter {
    @Override
    final Class resolveClass(String className) {
        // Returns null for any class name on the path that returns, so this adapter resolves no
        // classes.
        int i = sequence + 65;
        int i1 = i % 128;
        sequenceIndex = i1;
        if (i % 2 != 0) {
            try {
                int i2 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 37;
        sequence = i1 % 128;
        int i4 = i1 % 2;
        return null;
    }

    /**
     * Shared with sequenceIndex as counters; each method writes one from the other, keeping both
     * in the range 0 to 127.
     */
    private static int sequence = 1;

    @Override
    final Map<String, BaseAdapter.Handler> getCommands() {
        // A new empty map on each call, so this adapter exposes no commands and callers may change
        // the map freely.
        HashMap<String, BaseAdapter.Handler> hashMap = new HashMap<>();
        int i = sequenceIndex + 67;
        sequence = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    @Override
    public final boolean isEnabled() {
        boolean z;
        int index = sequenceIndex;
        int i = index + 39;
        sequence = i % 128;
        // With sequenceIndex at its initial 0, i is 39, which is odd, so z is true; index then
        // becomes 35, also odd, so true is returned.
        if (i % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        index += 35;
        sequence = index % 128;
        if (index % 2 != 0) {
            return z;
        }
        try {
            super.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkVersion() {
        int i = sequence + 27;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        // complexToFloat(0) is 0, so the sign term is 0 and the requested length is 7.
        float complexToFloat = TypedValue.complexToFloat(0);
        String intern = decryptString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7).intern();
        int i3 = sequenceIndex + 125;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return intern;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Starts at 0 as a static int default; every call re-derives it modulo 128, so it stays within
     * 0 to 127.
     */
    private static int sequenceIndex;

    public ConstantVersionAdapterA(String str) {
        super(str);
    }

    /**
     * Four 16-bit keys mixed into each decode round of decryptString.
     */
    private static char keyA = '\ub3f8';
    private static char keyB = '\u2072';
    private static char keyC = '\u779c';
    private static char keyD = '\uba2b';

    /**
     * Decodes chars two at a time and returns the first length chars of the result. The input must
     * have an even number of chars, because each step reads the char after the current index, and
     * length must not exceed the input length.
     */
    private static java.lang.String decryptString(java.lang.String encoded, int length) {

        char[] chars = encoded != null ? encoded.toCharArray() : (char[]) null;

        String result;
        // PairCipher.index is static, so the lock keeps two threads from moving the same index
        // while decoding.
        synchronized (PairCipher.lock) {

            char[] c = new char[chars.length];
            PairCipher.index = 0;
            char[] buffer = new char[2];
            while (PairCipher.index < chars.length)
            {
                buffer[0] = chars[PairCipher.index];
                buffer[1] = chars[PairCipher.index + 1];
                int sum = 58224;
                // Each of the 16 rounds first updates the second char from the first, then the
                // first from the new second, mixing in shifts by 4 and 5, the running sum and two
                // keys. Char casts keep every value to 16 bits.
                for (int round = 0; round < 16; round++)
                {
                    char second = buffer[1];
                    char first = buffer[0];
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + keyC ^ (first >>> 5) + keyA));
                    buffer[1] = newSecond;
                    int mixed = newSecond + sum ^ (newSecond << 4) + keyD;
                    buffer[0] = (char) (first - ((newSecond >>> 5) + keyB ^ mixed));
                    sum -= 40503;
                }
                c[PairCipher.index] = buffer[0];
                c[PairCipher.index + 1] = buffer[1];
                PairCipher.index += 2;
            }

            result = new String(c, 0, length);
        }

        return result;
    }
}
