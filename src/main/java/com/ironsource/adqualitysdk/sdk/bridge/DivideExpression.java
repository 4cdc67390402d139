/*
 * Divides two numbers for script arithmetic, choosing double, long or int division from the
 * operand types. It supplies its operator symbol through the same two-character block decoder used
 * by AndExpression, but with its own four masks. The static counter and state fields are stepped
 * on each call, and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

public final class DivideExpression extends ArithmeticExpression {
    private static int state = 1;
    private static char mask1 = '\u45c1';
    private static char mask2 = '\ucc1d';
    private static int counter;
    private static char mask3 = '\u5334';
    private static char mask4 = '\u15ec';

    public DivideExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    @Override
    public final Number compute(Number n1, Number n2) {
        int next = counter + 69;
        int current = next % 128;
        state = current;
        int parity = next % 2;
        boolean isDouble = n1 instanceof Double;
        int zero = 0;
        // If either operand is a Double, double division is used, so 7 and 2.0 give 3.5. Division
        // by zero there yields Infinity or NaN instead of throwing.
        if ((!isDouble ? 0 : 1) != 1 && (n2 instanceof Double ? 1 : 0) != 1) {
            if (!(n1 instanceof Long)) {
                current += 41;
                counter = current % 128;
                if ((current % 2 != 0 ? 1 : 0) != 0) {
                    boolean isLong = n2 instanceof Long;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Int division is used only when neither operand is Long or Double, so 7 and 2
                // give Integer 3. Other Number types are truncated by intValue, and a zero divisor
                // throws ArithmeticException.
                if ((n2 instanceof Long ? 1 : zero) == 0) {
                    return n1.intValue() / n2.intValue();
                }
            }
            // When either operand is a Long, long division is used, so 7L and 2 give 3L.
            Long quotient = n1.longValue() / n2.longValue();
            int after = counter + 51;
            state = after % 128;
            int afterParity = after % 2;
            return quotient;
        }
        return n1.doubleValue() / n2.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int next = counter + 55;
        state = next % 128;
        // Gravity.getAbsoluteGravity(0, 0) is 0, so one branch keeps 0 characters and the other
        // keeps 1. With counter at 0, next is 55, which is odd, so the ternary gives 97 and one
        // decoded character is returned.
        return ((next % 2 == 0 ? 36 : 97) != 97 ? decode("\ue424\ucae5", 0 - Gravity.getAbsoluteGravity(0, 0))
                : decode("\ue424\ucae5", 1 - Gravity.getAbsoluteGravity(0, 0))).intern();
    }

    // Decodes an obfuscated string literal, two characters per block.
    private static String decode(String str, int keyIndex) {
        char[] source = str != null ? str.toCharArray() : null;
        synchronized (CipherStateC.lock) {
            char[] destination = new char[source.length];
            CipherStateC.index = 0;
            char[] buffer = new char[2];

            while (CipherStateC.index < source.length) {
                buffer[0] = source[CipherStateC.index];
                buffer[1] = source[CipherStateC.index + 1];
                int delta = 0xE370;
                for (int i = 0; i < 16; i++) {
                    // The schedule matches AndExpression's decoder, but the four masks enter in a
                    // different order.
                    buffer[1] -= (((buffer[0] << 4) + mask4) ^ (buffer[0] + delta)) ^ ((buffer[0] >>> 5) + mask3);
                    buffer[0] -= (((buffer[1] << 4) + mask2) ^ (buffer[1] + delta)) ^ ((buffer[1] >>> 5) + mask1);
                    delta -= 0x9E37;
                }
                destination[CipherStateC.index] = buffer[0];
                destination[CipherStateC.index + 1] = buffer[1];
                CipherStateC.index += 2;
            }
            return new String(destination, 0, keyIndex);
        }
    }

}
