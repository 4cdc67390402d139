/*
 * Supplies two AdapterBase descriptions for one ad SDK. UnityAdapter reports a decoded name and
 * key, UnityServices as its entry class, and a UnityBridge built from that key. The nested
 * UnityAdUnitAdapter targets AdUnitActivity and, through isAvailable, gives a null name and class
 * when AdapterAvailability accepts a plain UnityAdapter. The outer class decodes its strings with
 * the pair-wise 16-round routine. The nested class builds its strings by walking a numeric table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityAdapter extends AdapterBase {
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Round keys for decodeString; same layout as in MobileAdsAdapter but with different values.
     */
    private static char key2 = '\ufdc7';
    private static char key0 = '\u5bf5';
    private static char key1 = '\u1560';
    private static char key3 = '\u14f6';

    @Override
    public final String getName() {
        int i = flowCounter + 49;
        flowIndex = i % 128;
        int i1 = i % 2;
        // For any pressed-state duration below 65536 the shift gives 0, so 34 decoded chars are
        // kept.
        String intern = decodeString("", 34 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        int i2 = flowCounter + 103;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    @Override
    public final Class getAdapterClass() {
        int i = flowIndex;
        int i1 = i + 9;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 70 : 21) == 21) {
            i += 81;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) == 0) {
                return UnityServices.class;
            }
            try {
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

    @Override
    public final BaseAdapter createAdapter() {
        // UnityBridge receives the key decoded by getKey.
        UnityBridge unityBridge = new UnityBridge(getKey());
        int i = flowIndex + 13;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 4 : 98) == 98) {
            return unityBridge;
        }
        try {
            ((UnityAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getKey() {
        int i = flowIndex + 107;
        flowCounter = i % 128;
        // Java masks an int shift distance to its low five bits, so >> 114 acts as >> 18. For
        // fling velocities below 65536, the odd branch keeps 8 chars and the even branch keeps 50
        // minus the shifted value.
        return decodeString("",
                (i % 2 == 0 ? 0 : 1) != 1 ? 50 - (ViewConfiguration.getMaximumFlingVelocity() >> 114)
                : 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
    }

    // Decodes an embedded string constant (TEA-style block decryption).
    private static String decodeString(String str, int i) {
        // Same pair-wise decode as in MobileAdsAdapter, with this class's round keys. It shares
        // CipherStateC.lock with that class, so decodes across adapters run one at a time.
        char[] charArray = str != null ? str.toCharArray() : (char[]) null;
        String result;
        synchronized (CipherStateC.lock) {
            char[] cArr2 = new char[charArray.length];
            CipherStateC.index = 0;
            char[] cArr = new char[2];
            while (CipherStateC.index < charArray.length) {
                cArr[0] = charArray[CipherStateC.index];
                cArr[1] = charArray[CipherStateC.index + 1];
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char c1 = cArr[1];
                    char c2 = cArr[0];
                    char c3 = (char) (c1 - (c2 + i3 ^ (c2 << 4) + key0 ^ (c2 >>> 5) + key1));
                    cArr[1] = c3;
                    int i5 = c3 + i3 ^ (c3 << 4) + key2;
                    cArr[0] = (char) (c2 - ((c3 >>> 5) + key3 ^ i5));
                    i3 -= 40503;
                }
                cArr2[CipherStateC.index] = cArr[0];
                cArr2[CipherStateC.index + 1] = cArr[1];
                CipherStateC.index += 2;
            }
            result = new String(cArr2, 0, i);
        }
        return result;
    }

    /**
     * Covers the ad-unit activity side of the same SDK and reports a name or class only while
     * isAvailable is false.
     */
    public static final class UnityAdUnitAdapter extends AdapterBase {
        private static int flowCounter = 1;
        private static int flowIndex;
        /**
         * Added to the caller's table offset. Callers pass offsets with this value already
         * subtracted, so the sum lands on a table index.
         */
        private static int dataOffset = 333632552;
        private static short[] shortData;
        /**
         * Added to the requested length; a sum of -1 means the length is stored in the table
         * instead.
         */
        private static int lengthBias = 74;
        /**
         * Added to the caller's first-char value. Large opposite values cancel in int arithmetic,
         * and the char cast keeps the low 16 bits.
         */
        private static int charBase = -1721993239;
        /**
         * decodeString reads this table whenever it is non-null and uses shortData otherwise.
         */
        private static byte[] byteData = {};

        @Override
        public final String getName() {
            int i = flowIndex + 75;
            flowCounter = i % 128;
            int i1 = i % 2;
            // When a plain UnityAdapter is available, this adapter gives no name.
            if ((isAvailable() ? 85 : 94) != 94) {
                int i2 = flowIndex + 99;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
            short s = (short) (View.resolveSizeAndState(0, 0, 0) - 36);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The arguments are, in order: the per-entry bias s, the first-char value, the length
            // offset, the table offset and the XOR key. Each platform term only shifts a fixed
            // constant by a small amount.
            return decodeString(s, 1721993339 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    -29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    View.resolveSizeAndState(0, 0, 0) - 333632552,
                    (byte) (31 - ExpandableListView.getPackedPositionChild(0L))).intern();
        }

        /**
         * When flowIndex + 125 is odd, the class is AdUnitActivity if isAvailable is false and
         * null otherwise. flowIndex + 103 differs by 22 and has the same parity, so the null
         * return is reached.
         */
        @Override
        public final Class getAdapterClass() {
            int i = flowIndex + 125;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                boolean z = isAvailable();
                int i1 = 0;
                int i2;
                try {
                    int i3 = 56 / 0;
                    i2 = !z ? 1 : i1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 0) {
                    return AdUnitActivity.class;
                }
            } else if ((isAvailable() ? 41 : 9) != 41) {
                return AdUnitActivity.class;
            }
            int i1 = flowIndex + 103;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final BaseAdapter createAdapter() {
            // The bridge gets the key from getKey, which does not check isAvailable.
            UnityBridge.UnityAdUnitBridge unityAdUnitBridge = new UnityBridge.UnityAdUnitBridge(getKey());
            int i = flowIndex + 49;
            flowCounter = i % 128;
            int i1 = i % 2;
            return unityAdUnitBridge;
        }

        @Override
        public final String getKey() {
            int i = flowIndex + 103;
            flowCounter = i % 128;
            int i1 = i % 2;
            short s = (short) (21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int i2 = 1721993356 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The XOR key byte is 123 because getOffsetBefore on empty text at offset 0 returns 0.
            String intern = decodeString(s, i2, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 66,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) - 333632507,
                    (byte) (123 - TextUtils.getOffsetBefore("", 0))).intern();
            int i3 = flowCounter + 121;
            flowIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                return intern;
            }
            try {
                int i4 = 9 / 0;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static boolean isAvailable() {
            // Asks AdapterAvailability about a new UnityAdapter on every call; the answer is not
            // cached.
            boolean z = AdapterAvailability.isAvailable(new UnityAdapter());
            int i = flowCounter + 41;
            flowIndex = i % 128;
            int i1 = i % 2;
            return z;
        }

        // Decodes an embedded string constant from the byte or short table.
        private static String decodeString(short s, int i, int i1, int i2, byte b) {
            // With length n = i1 + lengthBias, the first char is i + charBase. Each further char
            // is the previous one plus ((entry + s) XOR b), reading the table backwards. For n = 3
            // this reads the entries at i2 + dataOffset + 1 and then at i2 + dataOffset. A length
            // of 0 or less gives an empty result.
            String result;
            synchronized (DecodeState3.lock) {
                StringBuilder sb = new StringBuilder();
                int i3 = lengthBias;
                int i4 = i1 + i3;
                int i5 = 0;
                int i6;
                // A computed length of -1 means the real length is the table entry at i2 +
                // dataOffset plus lengthBias. The walk then starts one entry higher, so that
                // length entry is never read as data.
                if (i4 == -1) {
                    i6 = 1;
                } else {
                    i6 = 0;
                }
                if (i6 != 0) {
                    byte[] bs = byteData;
                    if (bs != null) {
                        i4 = (byte) (bs[dataOffset + i2] + i3);
                    } else {
                        i4 = (short) (shortData[dataOffset + i2] + i3);
                    }
                }
                if (i4 > 0) {
                    // Starts at the highest entry so that the post-decrement walk ends on the
                    // first data entry just as count reaches n.
                    DecodeState3.position = i2 + i4 - 2 + dataOffset + (i6 != 0 ? 1 : i5);
                    DecodeState3.key = b;
                    DecodeState3.current = (char) (i + charBase);
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count = 1;
                    while (DecodeState3.count < i4) {
                        byte[] bs = byteData;
                        if (bs != null) {
                            byte b3 = bs[DecodeState3.position--];
                            // The sum with s is truncated to byte or short, depending on the
                            // table, before the XOR. The char cast then keeps 16 bits of the
                            // running total.
                            DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b3 + s) ^ DecodeState3.key));
                        } else {
                            short s2 = shortData[DecodeState3.position--];
                            DecodeState3.current = (char) (DecodeState3.previous + ((short) (s2 + s) ^ DecodeState3.key));
                        }
                        sb.append(DecodeState3.current);
                        DecodeState3.previous = DecodeState3.current;
                        DecodeState3.count++;
                    }
                }
                result = sb.toString();
            }
            return result;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
