/*
 * Overrides three hooks declared by EqualityExpression, a zero check, a string comparison and a
 * reference comparison, and provides getSymbol, whose text comes from decodeString. decodeString
 * reverses a 16-round transform over two-char blocks, keyed by the four static chars. It runs
 * under TeaCipherState.lock, which NotExpression's decoder also holds. flowState and flowCounter
 * are rewritten on each call, and the parity of their sum chooses among the branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class EqualsExpression extends EqualityExpression {
    private static int flowState = 1;
    private static char key0 = '\uad9c';
    private static char key3 = '\u48ad';
    private static char key1 = '\uc0f1';
    private static char key2 = '\ud2a4';
    private static int flowCounter;

    public EqualsExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    @Override
    final boolean isZero(int value) {
        int i = flowCounter;
        int i2 = i + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Returns true only when value is exactly 0.
        if ((value != 0 ? 0 : 1) == 0) {
            return false;
        }
        i += 87;
        flowState = i % 128;
        int i4 = i % 2;
        return true;
    }

    @Override
    final boolean equalsStrings(String str, String str2) {
        // String.equals is called on str, so a null first argument throws NullPointerException,
        // while a null second argument just compares as unequal.
        if ((!str.equals(str2) ? 9 : 74) == 9) {
            int i = flowState + 39;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                return false;
            }
            try {
                ((EqualsExpression) null).superHashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i = flowState + 1;
        flowCounter = i % 128;
        return i % 2 == 0;
    }

    @Override
    final boolean sameReference(Object obj, Object obj2) {
        int i = flowState + 15;
        int i2 = i % 128;
        flowCounter = i2;
        int i3 = i % 2;
        // Compares by identity with ==, so two equal but distinct objects give false and two nulls
        // give true.
        if ((obj != obj2 ? 95 : 53) == 95) {
            return false;
        }
        i2 += 105;
        flowState = i2 % 128;
        int i4 = i2 % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = flowCounter + 33;
        flowState = i % 128;
        // The length argument is chosen by the parity of the counter sum, and it sets how many
        // decoded chars are kept.
        String s = decodeString("\u9229\u3d12",
                (i % 2 == 0 ? 1 : 0) != 0 ? KeyEvent.keyCodeFromString("") * 3 : KeyEvent.keyCodeFromString("") + 2)
                .intern();
        int i2 = flowState + 25;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    // Decrypts the embedded text in 2-char blocks, 16 rounds per block
    private static String decodeString(String encoded, int length) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // TeaCipherState.index is static and shared with NotExpression's decoder, so it is only
        // touched while holding the lock.
        synchronized (TeaCipherState.lock) {
            char[] output = new char[input.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            // Each pass reads index and index + 1, so the encoded text must have an even length,
            // or the last read runs past the array.
            while (TeaCipherState.index < input.length) {
                block[0] = input[TeaCipherState.index];
                block[1] = input[TeaCipherState.index + 1];
                // sum starts at a fixed value and drops by 40503 each round, 648048 over 16
                // rounds. The arithmetic is done in int, and only the low 16 bits survive each
                // char cast.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // The second half is updated from the first, and then the first from the new
                    // second, so the two steps must stay in this order. Key chars key2/key3 work
                    // on one half and key0/key1 on the other.
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                    block[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + key0;
                    block[0] = (char) (low - ((newHigh >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                output[TeaCipherState.index] = block[0];
                output[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            // Only the first length chars are kept, so padding in the last block is dropped. A
            // length larger than input.length throws StringIndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
