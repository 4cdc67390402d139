package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

public final class KeyValueLimits {
    private static int ﱡ;
    private static int ﺙ = 1;
    private static short[] ﻐ;
    private static int ﻛ = 81;
    private static int ｋ = -399147315;
    private static int ﾇ = 675718672;
    private static byte[] ﾒ = {};

    public static boolean isOverLimit(Map<String, String> map, String s) {
        int i = ﱡ + 19;
        ﺙ = i % 128;
        if (i % 2 != 0) {
            if ((map.containsKey(s) ? 96 : 82) != 82) {
                int next = ﺙ + 81;
                ﱡ = next % 128;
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
                int next = ﺙ + 99;
                ﱡ = next % 128;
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

    private static boolean containsReservedKey(Map<String, String> map) {
        int i = ﱡ + 37;
        ﺙ = i % 128;
        int parity = i % 2;
        boolean containsKey = map.containsKey(ｋ((short) View.getDefaultSize(0, 0), Color.blue(0) - 675718575,
                -68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                399147315 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        int next = ﺙ + 93;
        ﱡ = next % 128;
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

    public static boolean isReservedKey(String s) {
        int i = ﺙ + 113;
        ﱡ = i % 128;
        int parity = i % 2;
        boolean equals = ｋ((short) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 675718575, KeyEvent.getDeadChar(0, 0) - 68,
                399147315 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) ExpandableListView.getPackedPositionType(0L)).intern().equals(s);
        int next = ﺙ + 49;
        ﱡ = next % 128;
        if ((next % 2 != 0 ? 1 : 66) != 1) {
            return equals;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static boolean areWithinLength(String first, String second) {
        int marker = StringHelper.isLengthWithin(first, 64) ? 20 : 78;
        boolean valid = false;
        if (marker != 78 && StringHelper.isLengthWithin(second, 64)) {
            int i = ﱡ;
            int next = i + 61;
            ﺙ = next % 128;
            if ((next % 2 == 0 ? 84 : 71) == 71) {
                valid = true;
            }
            i += 9;
            ﺙ = i % 128;
            int parity = i % 2;
        }
        return valid;
    }

    // Decodes an obfuscated string constant.
    private static String ｋ(short delta, int first, int lengthOffset, int start, byte mask) {
        String result;
        synchronized (n.ﮐ) {
            StringBuilder builder = new StringBuilder();
            int base = ﻛ;
            int length = lengthOffset + base;
            int zero = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = ﾒ;
                if (table != null) {
                    length = (byte) (table[KeyValueLimits.ｋ + start] + base);
                } else {
                    length = (short) (ﻐ[KeyValueLimits.ｋ + start] + base);
                }
            }
            if (length > 0) {
                n.ﻛ = start + length - 2 + KeyValueLimits.ｋ + (fromTable != 0 ? 1 : zero);
                n.ｋ = mask;
                n.ﾇ = (char) (first + ﾇ);
                builder.append(n.ﾇ);
                n.ﾒ = n.ﾇ;
                n.ﻐ = 1;
                while (n.ﻐ < length) {
                    byte[] table = ﾒ;
                    if (table != null) {
                        byte value = table[n.ﻛ--];
                        n.ﾇ = (char) (n.ﾒ + ((byte) (value + delta) ^ n.ｋ));
                    } else {
                        short value = ﻐ[n.ﻛ--];
                        n.ﾇ = (char) (n.ﾒ + ((short) (value + delta) ^ n.ｋ));
                    }
                    builder.append(n.ﾇ);
                    n.ﾒ = n.ﾇ;
                    n.ﻐ++;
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
