/*
 * Static checks on a string-to-string map and its entries: whether adding a key would pass the
 * entry cap, whether a key equals a reserved name built by decode, and whether both strings of a
 * pair pass StringHelper.isLengthWithin with 64. isOverLimit relies on containsReservedKey. Both
 * that method and isReservedKey build their name with the table decoder under TableCipherState's
 * lock, which InitSettings also uses. Each method advances the static counters flowCounter and
 * flowState modulo 128, and their parity picks either the normal result or a thrown exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

public final class KeyValueLimits {
    private static int flowCounter;
    private static int flowState = 1;
    private static short[] shortTable;
    private static int lengthBase = 81;
    private static int tableOffset = -399147315;
    private static int charBase = 675718672;
    private static byte[] byteTable = {};

    /**
     * Returns false when s is already a key, because storing it replaces an entry rather than
     * adding one. Otherwise it returns true once the map holds at least 5 entries, or 6 if the
     * reserved key is among them. Example: four ordinary keys plus the reserved key make 5 entries
     * against a threshold of 6, so a new key still fits.
     */
    public static boolean isOverLimit(Map<String, String> map, String s) {
        int i = flowCounter + 19;
        flowState = i % 128;
        // Only an odd flowCounter + 19 reaches the checks; the initial flowCounter of 0 gives 19.
        // An even sum throws NullPointerException.
        if (i % 2 != 0) {
            if ((map.containsKey(s) ? 96 : 82) != 82) {
                int next = flowState + 81;
                flowCounter = next % 128;
                // In the existing-key case, an odd flowState + 81 throws ArithmeticException
                // instead of returning false.
                if (next % 2 != 0) {
                    try {
                        int trap = 61 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
            int size = map.size();
            int extra;
            if (containsReservedKey(map)) {
                int next = flowState + 99;
                flowCounter = next % 128;
                int parity = next % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            return size >= 5 + extra;
        }
        map.containsKey(s);
        try {
            ((KeyValueLimits) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks up the decoded reserved name in the map and returns the result only when flowState +
     * 93 is even; otherwise it throws NullPointerException.
     */
    private static boolean containsReservedKey(Map<String, String> map) {
        int i = flowCounter + 37;
        flowState = i % 128;
        int parity = i % 2;
        boolean containsKey = map.containsKey(decode((short) View.getDefaultSize(0, 0), Color.blue(0) - 675718575,
                -68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                399147315 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        int next = flowState + 93;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 95 : 53) != 95) {
            return containsKey;
        }
        try {
            ((KeyValueLimits) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares s with the decoded, interned name; String.equals returns false for a null s rather
     * than throwing. The result is returned only when flowState + 49 is even.
     */
    public static boolean isReservedKey(String s) {
        int i = flowState + 113;
        flowCounter = i % 128;
        int parity = i % 2;
        boolean equals = decode((short) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 675718575, KeyEvent.getDeadChar(0, 0) - 68,
                399147315 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) ExpandableListView.getPackedPositionType(0L)).intern().equals(s);
        int next = flowState + 49;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 66) != 1) {
            return equals;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The second string is checked only if the first passes. Even then the result becomes true
     * only when flowCounter + 61 is odd, which holds for the initial flowCounter of 0.
     */
    public static boolean areWithinLength(String first, String second) {
        int marker = StringHelper.isLengthWithin(first, 64) ? 20 : 78;
        boolean valid = false;
        if (marker != 78 && StringHelper.isLengthWithin(second, 64)) {
            int i = flowCounter;
            int next = i + 61;
            flowState = next % 128;
            if ((next % 2 == 0 ? 84 : 71) == 71) {
                valid = true;
            }
            i += 9;
            flowState = i % 128;
            int parity = i % 2;
        }
        return valid;
    }

    // Decodes an obfuscated string constant.
    private static String decode(short delta, int first, int lengthOffset, int start, byte mask) {
        String result;
        // Uses the same scheme as InitSettings.decode with this class's constants. The lock and
        // working fields are shared with that decoder, so the two never interleave.
        synchronized (TableCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            int length = lengthOffset + base;
            int zero = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    length = (byte) (table[tableOffset + start] + base);
                } else {
                    length = (short) (shortTable[tableOffset + start] + base);
                }
            }
            if (length > 0) {
                TableCipherState.index = start + length - 2 + tableOffset + (fromTable != 0 ? 1 : zero);
                TableCipherState.key = mask;
                TableCipherState.current = (char) (first + charBase);
                builder.append(TableCipherState.current);
                TableCipherState.previous = TableCipherState.current;
                TableCipherState.count = 1;
                while (TableCipherState.count < length) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte value = table[TableCipherState.index--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((byte) (value + delta) ^ TableCipherState.key));
                    } else {
                        short value = shortTable[TableCipherState.index--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((short) (value + delta) ^ TableCipherState.key));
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

    private int super$hashCode() {
        return super.hashCode();
    }
}
