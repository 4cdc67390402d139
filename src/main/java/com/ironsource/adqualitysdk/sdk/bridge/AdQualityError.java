/*
 * Wraps a failure at a known source location. Both constructors hand the message, an ErrorInfo of
 * class, method, file and line, and an optional cause to AdQualityBaseException. getDescription
 * returns an interned string that decode builds from a packed int array, running each pair of ints
 * through sixteen keyed rounds and then two final key XORs. decode works through static fields on
 * BlockCipher, so it holds BlockCipher.lock for the whole run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityError extends AdQualityBaseException {
    private static int flowIndex;
    private static int flowState = 1;
    private static int[] keySchedule = {};

    public AdQualityError(String className, String methodName, String fileName, int lineNumber, String message) {
        // Passes a null cause, so only the six-argument constructor builds the ErrorInfo.
        this(className, methodName, fileName, lineNumber, message, null);
    }

    public AdQualityError(String className, String methodName, String fileName, int lineNumber, String message,
            Throwable cause) {
        super(message, new ErrorInfo(className, methodName, fileName, lineNumber), cause);
    }

    @Override
    public final String getDescription() {
        // flowState is private and never written, so next is always 94. That is even, so the
        // ternary yields 51 and the second decode call runs, with a length of 25 whenever the
        // thread id is below 2^22.
        int next = flowState + 93;
        flowIndex = next % 128;
        return ((next % 2 != 0 ? 80 : 51) != 51
                ? decode(new int[]{},
                51 >>> android.os.Process.myTid() * 5)
                : decode(new int[]{},
                25 - (android.os.Process.myTid() >> 22))).intern();
    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher
    private static String decode(int[] data, int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Ints are read two at a time and each one yields two chars. So data needs an even
            // length, and output holds 2 × data.length chars.
            char[] output = new char[data.length << 1];
            // reverseKeys gets this copy before and after each block and never the static
            // keySchedule. The copy must hold at least 18 entries, because keys[16] and keys[17]
            // are used after the rounds.
            int[] keys = (int[]) keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the swap from the sixteenth round before the final key XORs are applied.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int leftOut = BlockCipher.left;
                int rightOut = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverseKeys(keys);
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // length trims the decoded chars and must not exceed 2 × data.length.
            result = new String(output, 0, length);
        }
        return result;
    }
}
