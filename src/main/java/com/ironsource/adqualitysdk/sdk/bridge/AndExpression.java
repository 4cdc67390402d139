/*
 * Implements logical AND for a script expression tree. evaluate routes both child nodes through
 * the same scope and script and wraps the conjunction of their truth values in an EvalResult.
 * getSymbol builds its operator text by passing a fixed two-character literal through a private
 * block decoder that is serialized on CipherStateC.lock. The static state and counter fields are
 * stepped on every call, and their parity decides how many decoded characters are kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class AndExpression extends BinaryExpression {
    private static int state = 1;
    private static char mask1 = '\u165f';
    private static int counter;
    private static char mask2 = '\u5491';
    private static char mask3 = '\uc2e0';

    private static char mask4 = '\u1078';

    public AndExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    @Override
    public final EvalResult evaluate(Scope scope, ScriptContext script) {
        // Java's && short-circuits, so the right node is routed only when the left result is true,
        // and any side effects of the right operand happen only in that case.
        return new EvalResult(getLeft().route(scope, script).isTrue() && getRight().route(scope, script).isTrue()); }

    @Override
    public final String getSymbol() {
        int next = state + 61;
        counter = next % 128;
        // Color.alpha(0) is 0, so the kept length is 2 when next is even and 0 when it is odd.
        // With state at its initial 1, next is 62, which is even, so the ternary picks 61 and
        // keeps both characters.
        String symbol = decode("\u4744\u28e4", (next % 2 != 0 ? 45 : 61) != 61 ? Color.alpha(0) * 2 : Color.alpha(0) + 2).intern();
        int after = counter + 59;
        state = after % 128;
        int parity = after % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal, two characters per block.
    private static String decode(String str, int keyIndex) {
        char[] source = str != null ? str.toCharArray() : null;
        // CipherStateC.index is a shared static cursor, so every decoder that uses it must hold
        // the same lock, or concurrent calls would move each other's position.
        synchronized (CipherStateC.lock) {
            char[] destination = new char[source.length];
            CipherStateC.index = 0;
            char[] buffer = new char[2];

            while (CipherStateC.index < source.length) {
                buffer[0] = source[CipherStateC.index];
                buffer[1] = source[CipherStateC.index + 1];
                int delta = 0xE370;
                // Each two-character block goes through 16 rounds, with delta starting at 0xE370
                // and dropping by 0x9E37 per round. Char arithmetic wraps mod 65536. The source
                // must have an even length, and a null str makes source null, which fails at
                // source.length.
                for (int i = 0; i < 16; i++) {
                    buffer[1] -= (((buffer[0] << 4) + mask3) ^ (buffer[0] + delta)) ^ ((buffer[0] >>> 5) + mask4);
                    buffer[0] -= (((buffer[1] << 4) + mask1) ^ (buffer[1] + delta)) ^ ((buffer[1] >>> 5) + mask2);
                    delta -= 0x9E37;
                }
                destination[CipherStateC.index] = buffer[0];
                destination[CipherStateC.index + 1] = buffer[1];
                CipherStateC.index += 2;
            }
            // keyIndex is the number of decoded characters returned and must not exceed the source
            // length.
            return new String(destination, 0, keyIndex);
        }
    }

}
