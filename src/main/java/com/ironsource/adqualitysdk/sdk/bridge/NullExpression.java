/*
 * Provides one shared node whose evaluation yields null: evaluate wraps null in a new EvalResult,
 * and toString returns text from decodeString. The static initialiser runs initTables before
 * INSTANCE is created, so the tables and offsets that decodeString reads are set before the node
 * is handed out. decodeString is the same backward table walker as in AdditionExpression but reads
 * this class's tables, and it holds TableCipherState.lock, which that decoder shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class NullExpression extends ScriptNode {
    private static short[] shortTable;
    private static int flowCounter;
    /**
     * lengthOffset, tableOffset, charBase and byteTable keep their defaults of 0 or null until
     * initTables fills them.
     */
    private static int lengthOffset;
    private static byte[] byteTable;
    private static int tableOffset;
    private static int charBase;
    private static final NullExpression INSTANCE;
    private static int flowState;

    static {
        flowState = 1;
        // This must run before any decode, because until then byteTable is null and every offset
        // is 0.
        initTables();
        INSTANCE = new NullExpression();
        int i = flowCounter + 41;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Synchronized on the class. INSTANCE is already built by the static initialiser, so this
     * method only returns it.
     */
    public static synchronized NullExpression getInstance() {
        int i = flowCounter + 5;
        flowState = i % 128;
        NullExpression instance;
        if ((i % 2 == 0 ? 68 : 39) != 39) {
            instance = INSTANCE;
            try {
                int i1 = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = INSTANCE;
        }
        return instance;
    }

    /**
     * Private, so INSTANCE from getInstance is the only instance.
     */
    private NullExpression() {
    }

    @Override
    public final EvalResult evaluate(Scope scope, ScriptContext script) {
        // A new EvalResult is created on each call instead of being cached.
        EvalResult evalResult = new EvalResult(null);
        int i = flowState + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
        return evalResult;
    }

    @Override
    public final String toString() {
        int i = flowCounter + 43;
        flowState = i % 128;
        int i1 = i % 2;
        // Each of the five arguments is a constant combined with a platform call, and decodeString
        // needs all of them together to reproduce the text.
        String s = decodeString((short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 110),
                903153335 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) - 21,
                -757713461 - TextUtils.indexOf("", '0', 0), (byte) (30 - (KeyEvent.getMaxKeyCode() >> 16))).intern();
        int i2 = flowCounter + 39;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 17 : 67) != 17) {
            return s;
        }
        try {
            int i3 = 28 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rebuilds the text by walking the lookup table backwards, each char relative to the previous one
    private static String decodeString(short delta, int start, int length, int tableIndex, byte key) {
        String result;
        synchronized (TableCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            int i5 = 0;
            int lengthFromTable;
            // A count of -1 is the sentinel that makes the length come from the table entry at
            // tableOffset + tableIndex.
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = byteTable;
                // initTables sets byteTable, so the shortTable path runs only if byteTable is
                // null.
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + tableIndex] + offset);
                } else {
                    count = (short) (shortTable[tableOffset + tableIndex] + offset);
                }
            }
            if (count > 0) {
                // This is the last entry to read; the loop walks down from it, one entry per
                // character after the first.
                TableCipherState.index = tableIndex + count - 2 + tableOffset + (lengthFromTable != 0 ? 1 : i5);
                TableCipherState.key = key;
                TableCipherState.current = (char) (start + charBase);
                builder.append(TableCipherState.current);
                TableCipherState.previous = TableCipherState.current;
                TableCipherState.count = 1;
                while (TableCipherState.count < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[TableCipherState.index--];
                        // Each character is the previous one plus the delta-shifted, key-XORed
                        // entry, so an error carries into every later character.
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

    /**
     * Sets every value that decodeString depends on; calling it again just restores the same
     * values.
     */
    static void initTables() {
        tableOffset = 757713460;
        lengthOffset = 20;
        charBase = -903153225;
        byteTable = new byte[]{-16, -116, 87, -121};
    }
}
