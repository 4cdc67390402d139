/*
 * Stores configuration values behind getter/setter pairs: app key, initialization source, COPPA
 * flag, device ID type, a string-to-string metadata map, a user-ID-not-set marker, and the fields
 * ﾇ and ﻐ. Nearly every accessor first advances the static counters flowState and flowCounter
 * modulo 128. The parity of the new value decides whether the accessor returns normally or raises
 * an exception. Because those counters are static and not locked, calls on any instance change the
 * branch that later calls take on every instance. ﾇ gets its starting value in the constructor
 * from decode, which walks a static table under the lock it shares with KeyValueLimits.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class InitSettings {
    /**
     * Added to decode's first argument to form the first output character.
     */
    private static int charBase = -1654479476;
    /**
     * flowCounter and flowState are rewritten modulo 128 by nearly every method, so each stays in
     * 0..127; only their parity affects which branch runs.
     */
    private static int flowCounter;
    private static int flowState = 1;
    private static short[] shortTable;
    private static int tableOffset = -2059273381;
    /**
     * Added to lengthOffset to form the output length. The constructor passes -10 - Color.alpha(0)
     * = -10, giving -1, the sentinel that makes decode read the length from the table instead.
     */
    private static int lengthBase = 9;
    private static byte[] byteTable = {};
    private ISAdQualityDeviceIdType deviceIdType;
    private String appKey = "";
    /**
     * Read only by ｋ() and written only by ﻐ(String), both synchronized on the instance; its first
     * value comes from decode in the constructor.
     */
    private String ﾇ;
    /**
     * Set to true by the constructor, read by ﾒ() and written by ｋ(boolean); neither of those
     * methods is synchronized.
     */
    private boolean ﻐ;
    private String initializationSource;
    private boolean coppa;
    /**
     * The getter returns this same map and the setter stores the caller's reference, so the caller
     * and these settings share one map object.
     */
    private Map<String, String> metaData;
    /**
     * Only ever switched to true, by onUserIdNotSet; no method in this class sets it back to
     * false.
     */
    private boolean userIdNotSet;

    /**
     * Sets ﻐ to true, coppa false, metadata to an empty HashMap, userIdNotSet false and ﾇ from
     * decode; deviceIdType keeps its default of null.
     */
    public InitSettings() {
        short delta = (short) View.combineMeasuredStates(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume() moves the first-character offset by -1, 0 or +1.
        // The result is interned so that equal strings share one instance.
        ﾇ = decode(delta, 1654479554 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -10 - Color.alpha(0),
                2059273381 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (byte) (TextUtils.indexOf("", "", 0) + 83)).intern();
        ﻐ = true;
        initializationSource = "";
        coppa = false;
        metaData = new HashMap<>();
        userIdNotSet = false;
    }

    public final String getAppKey() {
        // If flowState + 7 is even, flowState is odd, so flowState + 125 is even as well and the
        // inner check always returns. An odd sum throws. Example: from the initial flowState of 1
        // the sum is 8, so the value is returned.
        int i = flowState;
        int next = i + 7;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            String value = this.appKey;
            i += 125;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : zero) == 1) {
                return value;
            }
            try {
                ((InitSettings) null).super$hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setAppKey(String value) {
        // The key is stored on both paths. An even flowCounter + 49 then throws after the store,
        // so the new value stays in place even though the call fails.
        int i = flowCounter + 49;
        flowState = i % 128;
        int branch = i % 2 == 0 ? 58 : 99;
        this.appKey = value;
        if (branch == 99) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ﾇ only when flowState is odd, because flowState + 103 and then + 99 make the second
     * sum odd; an even flowState ends in ArithmeticException.
     */
    public final synchronized String ｋ() {
        int i = flowState + 103;
        int counter = flowCounter = i % 128;
        int parity = i % 2;
        String s = ﾇ;
        int next = counter + 99;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 80 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * An even flowState + 95 means flowState is odd, so flowState + 33 is also even and the method
     * returns. An odd sum stores s and then throws NullPointerException.
     */
    public final synchronized void ﻐ(String s) {
        int i = flowState;
        int next = i + 95;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 33 : 46) != 33) {
            ﾇ = s;
            int after = i + 33;
            flowCounter = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((InitSettings) null).super$hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ﾇ = s;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ﻐ when flowCounter + 107 is odd; otherwise it throws NullPointerException without
     * reading the field.
     */
    public final boolean ﾒ() {
        int i = flowCounter;
        int next = i + 107;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            boolean z = ﻐ;
            i += 47;
            flowState = i % 128;
            int parity = i % 2;
            return z;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When flowCounter + 71 is odd, flowCounter is even and flowCounter + 43 is odd, so the method
     * returns. An even sum stores z and then throws.
     */
    public final void ｋ(boolean z) {
        int i = flowCounter;
        int next = i + 71;
        flowState = next % 128;
        int branch = next % 2 == 0 ? 50 : 52;
        ﻐ = z;
        if (branch == 52) {
            i += 43;
            flowState = i % 128;
            if ((i % 2 == 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                ((InitSettings) null).super$hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the source only when flowState + 7 is even.
     */
    public final String getInitializationSource() {
        int i = flowState + 7;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 39 : 85) == 85) {
            return initializationSource;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The only setter here with no failing branch: it always stores s, and the counter updates
     * around the store do not change the outcome.
     */
    public final void setInitializationSource(String s) {
        int i = flowState;
        int next = i + 25;
        flowCounter = next % 128;
        int parity = next % 2;
        initializationSource = s;
        int after = i + 75;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns coppa when flowState + 61 is even; otherwise the call throws.
     */
    public final boolean getCoppa() {
        int i = flowState + 61;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 36 : 65) != 36) {
            return coppa;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When flowState + 113 is even, flowState is odd and flowState + 69 is even, so this path
     * returns. An odd sum stores z and then throws.
     */
    public final void setCoppa(boolean z) {
        int i = flowState;
        int next = i + 113;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        coppa = z;
        if (branch == 1) {
            i += 69;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 97 : 11) != 11) {
                try {
                    int trap = 29 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the type when flowState + 37 is even; otherwise it throws.
     */
    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = flowState + 37;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return deviceIdType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the type on both paths; an odd flowState + 37 then throws NullPointerException after
     * the store.
     */
    public final void setDeviceIdType(ISAdQualityDeviceIdType type) {
        int i = flowState + 37;
        flowCounter = i % 128;
        int branch = i % 2 != 0 ? 77 : 70;
        deviceIdType = type;
        if (branch != 77) {
            return;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The value is returned when flowCounter + 17 is odd, because the new flowState plus 125 is
     * then even. Otherwise the method throws ArithmeticException.
     */
    public final Map<String, String> getMetaData() {
        int i = flowCounter + 17;
        int counter = flowState = i % 128;
        int parity = i % 2;
        Map<String, String> map = metaData;
        int next = counter + 125;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return map;
        }
        try {
            int trap = 14 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The map is assigned before the parity check, so an even flowCounter + 61 raises
     * ArithmeticException with the new map already in place.
     */
    public final void setMetaData(Map<String, String> map) {
        int i = flowCounter + 61;
        flowState = i % 128;
        int branch = i % 2 == 0 ? 33 : 74;
        metaData = map;
        if (branch == 33) {
            try {
                int trap = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the flag when flowCounter + 29 is odd; otherwise it throws.
     */
    public final boolean isUserIdNotSet() {
        int i = flowCounter + 29;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return userIdNotSet;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The flag is set before the check on flowState + 13, so an odd sum throws with userIdNotSet
     * already true.
     */
    public final void onUserIdNotSet() {
        int i = flowState;
        int next = i + 105;
        flowCounter = next % 128;
        int parity = next % 2;
        userIdNotSet = true;
        int after = i + 13;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 76 : 5) != 5) {
            try {
                int trap = 77 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(short delta, int first, int lengthOffset, int start, byte mask) {
        String result;
        // All working variables are static fields of TableCipherState, so the whole decode runs
        // under its lock; KeyValueLimits.decode uses the same lock and fields.
        synchronized (TableCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            // A length of exactly -1 means the real length is stored in the table at tableOffset +
            // start, read as a byte or short and then offset by lengthBase.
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
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Reading starts at the far end of the run and moves downward. When the length
                // came from the table, the start shifts one further so that the length entry
                // itself is never read as a character.
                TableCipherState.index = start + length - 2 + tableOffset + (fromTable != 0 ? 1 : zero);
                TableCipherState.key = mask;
                // The first character is first + charBase cut to a char. Each later one is the
                // previous character plus ((entry + delta) XOR mask), so every character depends
                // on the one before and they must be produced in order.
                TableCipherState.current = (char) (first + charBase);
                builder.append(TableCipherState.current);
                TableCipherState.previous = TableCipherState.current;
                TableCipherState.count = 1;
                // The loop yields length characters in total: the first one plus length - 1 table
                // entries.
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

    /**
     * Calls Object.hashCode through super; every call site invokes it on a null reference, so the
     * call raises NullPointerException.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
