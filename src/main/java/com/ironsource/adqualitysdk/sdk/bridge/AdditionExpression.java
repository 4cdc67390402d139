/*
 * Evaluates a binary plus over two script nodes: the left and then the right operand is evaluated,
 * the values are joined as text when either one is a String, and otherwise they are added after
 * widening to int, long or double. getSymbol builds its text by passing fixed arguments to
 * decodeString, which rebuilds characters from byteTable while holding the shared TableCipherState
 * lock. The static counters flowState and flowCounter are rewritten on each call, and the parity
 * of their sum decides which branch evaluate takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class AdditionExpression extends BinaryExpression {
    /**
     * Several methods add a constant to one of these two counters, store the sum mod 128 in the
     * other, and branch on the sum's parity.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * tableOffset is added to every table index, charBase turns start into the first character,
     * and lengthOffset turns length into the character count.
     */
    private static int tableOffset = 1053546823;
    private static int charBase = -1572212177;
    private static int lengthOffset = 44;
    private static short[] shortTable;
    private static byte[] byteTable = {0};

    public AdditionExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    @Override
    public final EvalResult evaluate(Scope scope, ScriptContext script) {
        int i = flowState + 65;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) == 1) {
            // Both operands are always evaluated, left before right, so the left side's side
            // effects come first; there is no short-circuit here.
            EvalResult left = getLeft().route(scope, script);
            EvalResult right = getRight().route(scope, script);
            // concatenates when either side is a string, otherwise adds numerically
            if ((!(left.getValue() instanceof String) ? 1 : i2) != 1 || right.getValue() instanceof String) {
                // StringBuilder.append(Object) writes "null" for a null value and calls toString
                // otherwise, so null + "x" gives "nullx" and "a" + 1 gives "a1".
                EvalResult result = new EvalResult(new StringBuilder().append(left.getValue()).append(right.getValue()).toString());
                int i3 = flowCounter + 51;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }
            Number leftNumber = left.asNumber();
            Number rightNumber = right.asNumber();
            // The widest type wins: any Double makes the sum a double, otherwise any Long makes it
            // a long, otherwise int. For example 2 + 3L gives 5L and 2 + 1.5 gives 3.5, while a
            // Float goes through intValue and is truncated, so 1.5f + 1 gives 2.
            if (!(leftNumber instanceof Double) && !(rightNumber instanceof Double)) {
                if (!(leftNumber instanceof Long) && !(rightNumber instanceof Long)) {
                    // int addition wraps on overflow and is not promoted, so Integer.MAX_VALUE + 1
                    // gives Integer.MIN_VALUE.
                    return new EvalResult(leftNumber.intValue() + rightNumber.intValue());
                }
                return new EvalResult(leftNumber.longValue() + rightNumber.longValue());
            }
            return new EvalResult(leftNumber.doubleValue() + rightNumber.doubleValue());
        }
        EvalResult left = getLeft().route(scope, script);
        getRight().route(scope, script);
        boolean isString = left.getValue() instanceof String;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSymbol() {
        int i = flowCounter + 57;
        flowState = i % 128;
        int i1 = i % 2;
        // Each argument is a constant combined with a platform call, and decodeString needs all
        // five together, so changing any one of them changes the returned text.
        short delta = (short) (Color.rgb(0, 0, 0) + 16777216);
        int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1572212220;
        int length = -44 - ImageFormat.getBitsPerPixel(0);
        int tableIndex = TextUtils.getCapsMode("", 0, 0) - 1053546823;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // intern makes repeated calls return the same String instance.
        String s = decodeString(delta, start, length, tableIndex,
                (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)).intern();
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    // Rebuilds the text by walking the lookup table backwards, each char relative to the previous one
    private static String decodeString(short delta, int start, int length, int tableIndex, byte key) {
        String result;
        // The index, key, current, previous and count cursors are static fields of
        // TableCipherState that NullExpression's decoder also uses, so the whole decode holds
        // TableCipherState.lock to keep two decodes from interleaving.
        synchronized (TableCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = AdditionExpression.lengthOffset;
            int count = length + offset;
            int i4 = 0;
            int lengthFromTable;
            // A count of exactly -1 is a sentinel: the real length is then read from the table
            // entry at tableOffset + tableIndex, and reading starts one slot higher to skip that
            // entry.
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + tableIndex] + offset);
                } else {
                    count = (short) (shortTable[tableOffset + tableIndex] + offset);
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // This is the last entry to be read. With count 3 and tableIndex + tableOffset
                // equal to 0 it starts at 1, and the loop reads entries 1 and then 0 for the two
                // characters after the first.
                TableCipherState.index = tableIndex + count - 2 + tableOffset + (lengthFromTable != 0 ? 1 : i4);
                TableCipherState.key = key;
                // The first character comes from start + charBase alone and uses no table entry.
                TableCipherState.current = (char) (start + charBase);
                builder.append(TableCipherState.current);
                TableCipherState.previous = TableCipherState.current;
                TableCipherState.count = 1;
                while (TableCipherState.count < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[TableCipherState.index--];
                        // Each entry is shifted by delta, narrowed, XORed with key and added to
                        // the previous character, so every character depends on all the earlier
                        // ones and one changed entry alters the rest of the string.
                        TableCipherState.current = (char) (TableCipherState.previous + ((byte) (b + delta) ^ TableCipherState.key));
                    } else {
                        short s = shortTable[TableCipherState.index--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((short) (s + delta) ^ TableCipherState.key));
                    }
                    builder.append(TableCipherState.current);
                    TableCipherState.previous = TableCipherState.current;
                    TableCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
