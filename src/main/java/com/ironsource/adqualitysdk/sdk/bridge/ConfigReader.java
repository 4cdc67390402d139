/*
 * Reads ad configuration values. The list and count accessors delegate to the config source given
 * to the constructor. Two flags are read from the settings object under keys rebuilt by
 * decodeString. Each accessor also advances the static counters sOffset and sScratch modulo 128,
 * and their parity decides some return paths. decodeString runs 16 rounds over each pair of chars,
 * mixing in the four static key chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public final class ConfigReader extends BaseConfigReader {

    public ConfigReader(ConfigSource configSource) {
        init(configSource);
    }

    public final List<String> getEntries() {
        int i = sScratch + 3;
        sOffset = i % 128;
        int i1 = i % 2;
        List<String> pages = source().getPages();
        int i2 = sScratch + 7;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        return pages;
    }

    public final int getSize() {
        int i = sScratch + 65;
        sOffset = i % 128;
        int i1 = i % 2;
        int size = source().getSize();
        int i2 = sOffset + 77;
        sScratch = i2 % 128;
        if (i2 % 2 == 0) {
            return size;
        }
        throw null;
    }

    public final List<String> getLabels() {
        int i = sOffset + 117;
        sScratch = i % 128;
        int i1 = i % 2;
        List<String> labels = source().getLabels();
        int i2 = sScratch + 109;
        sOffset = i2 % 128;
        if (i2 % 2 != 0) {
            return labels;
        }
        throw null;
    }

    public final int getLimit() {
        int i = sScratch + 93;
        sOffset = i % 128;
        int i2 = i % 2;
        int limit = source().getLimit();
        int i3 = sScratch + 57;
        sOffset = i3 % 128;
        if (i3 % 2 != 0) {
            return limit;
        }
        throw null;
    }

    public final boolean isEnabled() {
        int i = sOffset + 29;
        sScratch = i % 128;
        int i2 = i % 2;
        // A missing key yields true. The key length is 4 plus the maximum drawing cache size
        // shifted right by 24 bits.
        boolean optBoolean = settings().optBoolean(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4).intern(), true);
        int i3 = sOffset + 53;
        sScratch = i3 % 128;
        int i4 = i3 % 2;
        return optBoolean;
    }

    public final boolean isActive() {
        int i = sScratch + 115;
        sOffset = i % 128;
        // The counter's parity picks the key length and default. On even, it reads a 2-char key
        // that defaults to false, because combineMeasuredStates(1, 0) is 1 and 4 >>> 1 is 2. On
        // odd, it reads a 4-char key that defaults to true.
        if (i % 2 == 0) {
            return settings().optBoolean(decodeString("", (4 >>> View.combineMeasuredStates(1, 0))).intern(), false);
        }
        return settings().optBoolean(decodeString("", (View.combineMeasuredStates(0, 0) + 4)).intern(), true);
    }

    /**
     * These four key chars enter every round of decodeString, so changing any of them changes
     * every rebuilt key.
     */
    private static char sKeyD=39689, sKeyA=48859, sKeyC=22270, sKeyB=28214;
    private static int sOffset=1, sScratch=0;


    private static String decodeString(String input, int n) {
        char[] gArray = input != null ? input.toCharArray() : null;

        String decodedString;
        byte step=2;
        // CipherStateC.position is static, so the lock keeps concurrent calls from moving each
        // other's cursor.
        synchronized (CipherStateC.lock) {
            char[] gResult = new char[gArray.length];
            CipherStateC.position = 0;

            char[] gNums = new char[step];
            // Chars are read two at a time, so the input length must be even. n then trims the
            // result to its first n chars.
            while (CipherStateC.position < gArray.length) {

                gNums[0] = gArray[CipherStateC.position];
                gNums[1] = gArray[CipherStateC.position + 1];

                // each two-char block starts from the same round constant
                int dec = 58224;
                // Each round first updates the second char from the first, then updates the first
                // from the new second, and lowers dec by 40503. Char arithmetic wraps modulo
                // 65536.
                for (int i = 0, endJ = 16; i < endJ; i++) {

                    gNums[1] -= ((gNums[0] << 4) + sKeyC ^ dec + gNums[0]) ^ ((gNums[0] >>> 5) + sKeyA);


                    gNums[0] -= ((gNums[1] << 4) + sKeyD ^ dec + gNums[1]) ^ ((gNums[1] >>> 5) + sKeyB);

                    dec -= 40503;
                }

                gResult[CipherStateC.position] = gNums[0];
                gResult[CipherStateC.position + 1] = gNums[1];
                CipherStateC.position += step;
            }

            decodedString = new String(gResult, 0, n);
        }
        return decodedString;
    }
}
