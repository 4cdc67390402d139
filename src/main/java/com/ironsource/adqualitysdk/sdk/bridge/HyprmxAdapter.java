/*
 * Adapts the HyprMX network: the key and name come from decryptString under a fixed 64-bit key,
 * the SDK class is PlacementType, and createAdapter builds a HyprmxBridge from the decoded key.
 * decryptString takes the buffer from XorCipherState.transform and treats its first four chars as
 * key material. It XORs each later char with one of those four and with the product of its offset
 * and key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprmxAdapter extends AdapterBase {
    private static int cursor;
    private static long key = -4174718550658798707L;
    private static int seed = 1;

    @Override
    public final String getKey() {
        int step = cursor + 43;
        seed = step % 128;
        int val;
        // An even step subtracts 49 from the key repeat delay, and an odd one shifts it right by
        // 16, which is 0 for delays under 65536; with cursor at its initial 0, step is 43, which
        // is odd, so val ends at 1.
        if ((step % 2 == 0 ? 7 : 23) != 23) {
            val = ViewConfiguration.getKeyRepeatDelay() - 49;
        } else {
            val = ViewConfiguration.getKeyRepeatDelay() >> 16;
        }
        val++;
        String s = decryptString("", val).intern();
        int next = cursor + 113;
        seed = next % 128;
        if ((next % 2 == 0 ? 21 : 11) == 11) {
            return s;
        }
        try {
            ((HyprmxAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getName() {
        int step = cursor + 121;
        seed = step % 128;
        // An odd step gives 1 - getPackedPositionGroup(0L), which is 1; an even step gives 0
        // shifted left, which stays 0.
        String s = ((step % 2 == 0 ? 1 : 0) != 1
                ? decryptString("",
                1 - ExpandableListView.getPackedPositionGroup(0L))
                : decryptString("",
                0 << ExpandableListView.getPackedPositionGroup(1L))).intern();
        int next = seed + 109;
        cursor = next % 128;
        int parity = next % 2;
        return s;
    }

    @Override
    public final Class getAdapterClass() {
        int step = cursor + 43;
        int next = step % 128;
        seed = next;
        int parity = step % 2;
        int one = 1;
        if ((parity == 0 ? 1 : 0) == 0) {
            Class<PlacementType> c = PlacementType.class;
            next += 107;
            cursor = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return c;
            }
            try {
                int fault = 30 / 0;
                return c;
            } catch (Throwable e) {
                throw e;
            }
        }
        Class<PlacementType> c = PlacementType.class;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BaseAdapter createAdapter() {
        HyprmxBridge bridge = new HyprmxBridge(getKey());
        int step = seed + 125;
        cursor = step % 128;
        int parity = step % 2;
        return bridge;
    }

    private static String decryptString(String s, int val) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // XorCipherState.pos and tmp are static, so the lock keeps concurrent decodes from
        // interleaving.
        synchronized (XorCipherState.lock) {
            char[] output = XorCipherState.transform(key, chars, val);
            XorCipherState.pos = 4;
            while (XorCipherState.pos < output.length) {
                XorCipherState.tmp = XorCipherState.pos - 4;
                // Position 6, for example, is XORed with output[2] and with 2 * key, and the cast
                // keeps the low 16 bits of the long result.
                output[XorCipherState.pos] = (char) (int) (output[XorCipherState.pos] ^ output[XorCipherState.pos % 4] ^ XorCipherState.tmp * key);
                XorCipherState.pos++;
            }
            // The four leading chars serve only as key material and are dropped from the result.
            result = new String(output, 4, output.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
