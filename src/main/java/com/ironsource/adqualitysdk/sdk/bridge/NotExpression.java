/*
 * Evaluates logical negation of one operand: the operand is routed with the same scope and script,
 * and its truthiness is inverted into a new boolean result. toString puts text from decodeString
 * in front of the operand's own text. decodeString is the same 16-round block decoder as in
 * EqualsExpression but uses this class's four key chars, and it runs under TeaCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class NotExpression extends ScriptNode {
    private static int flowState = 1;
    private static int flowCounter;
    private static char key3 = '\u1c01';
    private static char key2 = '\u8fdf';
    private static char key1 = '\ufeee';
    private static char key0 = '\u26c7';
    /**
     * Assigned once in the constructor; both evaluate and toString read it.
     */
    private final ScriptNode operand;

    public NotExpression(ScriptNode operand) {
        this.operand = operand;
    }

    @Override
    public final EvalResult evaluate(Scope scope, ScriptContext script) {
        // Always yields a boolean result, whatever type the operand produced; isTrue decides its
        // truthiness.
        return new EvalResult(!this.operand.route(scope, script).isTrue());
    }

    @Override
    public final String toString() {
        // Two encoded chars are decoded, and only the given length, a platform call's result plus
        // one, is kept. The operand goes through StringBuilder.append(Object), which uses its
        // toString or writes "null".
        String s = new StringBuilder().append(decodeString("\uf2c1\ud326", TextUtils.indexOf("", "", 0) + 1).intern())
                .append(this.operand).toString();
        int i = flowState + 83;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 52 : 40) != 52) {
            return s;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decrypts the embedded text in 2-char blocks, 16 rounds per block
    private static String decodeString(String encoded, int length) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (TeaCipherState.lock) {
            char[] output = new char[input.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            // Each pass consumes two chars, so the encoded text must have an even length.
            while (TeaCipherState.index < input.length) {
                block[0] = input[TeaCipherState.index];
                block[1] = input[TeaCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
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
            // The chars beyond length are dropped, and a length above input.length throws
            // StringIndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }
}
