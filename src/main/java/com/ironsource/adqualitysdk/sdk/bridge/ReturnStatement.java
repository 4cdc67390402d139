/*
 * Represents a return statement in the script tree. evaluate hands back an empty result marked by
 * finish, and toString produces its text by running a private block decoder over packed ints, with
 * the shared BlockCipher fields held under their lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class ReturnStatement extends BaseNode {

    // Flow counters updated alongside the calls below.
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * These are the round keys for decode, which works on a clone so that whatever transform does
     * to the schedule stays within one call.
     */
    private static int[] keySchedule = {};

    public ReturnStatement() {
    }

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        // The value is null, so only the finish flag distinguishes this from an empty result.
        EvalResult evalResult = new EvalResult(null);
        evalResult.finish();
        int i = flowCounter + 91;
        flowSeed = i % 128;
        return evalResult;
    }

    @Override
    public String toString() {
        int i = flowSeed + 5;
        flowCounter = i % 128;
        String str = decode(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6).intern();
        int i2 = flowSeed + 105;
        flowCounter = i2 % 128;
        return str;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] v, int offset) {
        String str;
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            // Each int yields two chars, so the buffer is twice v.length. The loop reads v[index +
            // 1], so v needs an even length.
            char[] cArr2 = new char[v.length << 1];
            int[] iArr = (int[]) keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < v.length) {
                cArr[0] = (char) (v[BlockCipher.index] >> 16);
                cArr[1] = (char) v[BlockCipher.index];
                cArr[2] = (char) (v[BlockCipher.index + 1] >> 16);
                cArr[3] = (char) v[BlockCipher.index + 1];
                // Two ints form one 64-bit block: xShift holds the left half and realTime the
                // right.
                BlockCipher.xShift = (cArr[0] << 16) + cArr[1];
                BlockCipher.realTime = (cArr[2] << 16) + cArr[3];
                BlockCipher.transform(iArr);
                // Each of the sixteen rounds XORs the left half with a round key, passes it
                // through round into the right half, and swaps the halves. After the loop the last
                // swap is undone, and keys 16 and 17 are XORed in.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.realTime = BlockCipher.round(BlockCipher.xShift ^= iArr[i]) ^ BlockCipher.realTime;
                    int i5 = BlockCipher.xShift;
                    BlockCipher.xShift = BlockCipher.realTime;
                    BlockCipher.realTime = i5;
                }
                int i6 = BlockCipher.xShift;
                BlockCipher.xShift = BlockCipher.realTime;
                BlockCipher.realTime = i6;
                BlockCipher.realTime = i6 ^ iArr[16];
                BlockCipher.xShift ^= iArr[17];
                cArr[0] = (char) (BlockCipher.xShift >>> 16);
                cArr[1] = (char) BlockCipher.xShift;
                cArr[2] = (char) (BlockCipher.realTime >>> 16);
                cArr[3] = (char) BlockCipher.realTime;
                BlockCipher.transform(iArr);
                cArr2[BlockCipher.index << 1] = cArr[0];
                cArr2[(BlockCipher.index << 1) + 1] = cArr[1];
                cArr2[(BlockCipher.index << 1) + 2] = cArr[2];
                cArr2[(BlockCipher.index << 1) + 3] = cArr[3];
                BlockCipher.index += 2;
            }
            // offset sets how many decoded chars are kept and must not exceed twice v.length.
            str = new String(cArr2, 0, offset);
        }
        return str;
    }
}
