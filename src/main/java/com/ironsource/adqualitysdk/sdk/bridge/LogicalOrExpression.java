/*
 * Evaluates a short-circuit or. The left operand's result is returned as it is when it is truthy,
 * and only otherwise is the right operand evaluated and its result returned unchanged, so the
 * result need not be a boolean. getSymbol obtains its text from decodeString, which maps input
 * codes, taken back to front, through charTable and subtracts charOffset. It holds
 * CharTableCipherState.lock while using that shared state. The useByteInput and useCharInput flags
 * choose which of the three input forms is read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class LogicalOrExpression extends BinaryExpression {
    private static int flowState = 1;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static int charOffset = 220;
    private static int flowCounter;
    private static char[] charTable = {'\u0158'};

    public LogicalOrExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    @Override
    public final EvalResult evaluate(Scope scope, ScriptContext script) {
        int i = flowCounter + 75;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            EvalResult left = getLeft().route(scope, script);
            if (left.isTrue()) {
                // The right side is not evaluated on this path, so its side effects do not happen
                // when the left side is truthy.
                return left;
            }
            EvalResult right = getRight().route(scope, script);
            int i2 = flowCounter + 35;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            // The right side's result is returned whether or not it is truthy and is never turned
            // into a boolean.
            return right;
        }
        getLeft().route(scope, script).isTrue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSymbol() {
        int i = flowState + 35;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Only the bytes argument is supplied, and with useByteInput set decodeString reads only
        // that argument. offset is a platform call's result plus 128.
        String s = decodeString(null, TextUtils.lastIndexOf("", '0', 0) + 128, null, "\u0081\u0081").intern();
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            return s;
        }
        try {
            ((LogicalOrExpression) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps each input code (read back to front) through the char table
    private static String decodeString(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (CharTableCipherState.lock) {
                char[] table = charTable;
                int base = charOffset;
                // With both flags true as initialised, this branch runs and the other two are
                // reached only if useByteInput is cleared.
                if (useByteInput) {
                    char[] output = new char[CharTableCipherState.length = byteInput.length];
                    CharTableCipherState.index = 0;
                    while (CharTableCipherState.index < CharTableCipherState.length) {
                        // Output position i reads input position length - 1 - i, so the result is
                        // the input reversed and mapped: for codes a,b it is table[b+offset]-base
                        // followed by table[a+offset]-base. The byte path adds offset, while the
                        // char and int paths subtract it.
                        output[CharTableCipherState.index] = (char) (table[byteInput[CharTableCipherState.length - 1 - CharTableCipherState.index] + offset] - base);
                        CharTableCipherState.index++;
                    }
                    return new String(output);
                }
                if (useCharInput) {
                    char[] output = new char[CharTableCipherState.length = charInput.length];
                    CharTableCipherState.index = 0;
                    while (CharTableCipherState.index < CharTableCipherState.length) {
                        output[CharTableCipherState.index] = (char) (table[charInput[CharTableCipherState.length - 1 - CharTableCipherState.index] - offset] - base);
                        CharTableCipherState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[CharTableCipherState.length = codes.length];
                CharTableCipherState.index = 0;
                while (CharTableCipherState.index < CharTableCipherState.length) {
                    output[CharTableCipherState.index] = (char) (table[codes[CharTableCipherState.length - 1 - CharTableCipherState.index] - offset] - base);
                    CharTableCipherState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure, including the checked exception from getBytes, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable propagates unchanged, which
     * lets a checked exception leave a method that does not declare it. The return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
