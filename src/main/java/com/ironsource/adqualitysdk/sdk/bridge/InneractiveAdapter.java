/*
 * Adapts the Inneractive network: the key and name come from decodeChars under this class's own
 * 64-bit key, the SDK class is InneractiveAdManager, and createAdapter builds an InneractiveBridge
 * from the decoded key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class InneractiveAdapter extends AdapterBase {
    private static int seed = 1;
    private static int cursor;
    private static long key = 8256350376084531591L;

    @Override
    public final String getKey() {
        int step = cursor + 57;
        seed = step % 128;
        int parity = step % 2;
        // indexOf on an empty string returns -1, so the negated value is 1.
        String s = decodeChars("",
                -TextUtils.indexOf("", '0')).intern();
        int next = cursor + 97;
        seed = next % 128;
        if ((next % 2 == 0 ? 30 : 65) != 30) {
            return s;
        }
        try {
            ((InneractiveAdapter) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getName() {
        int step = cursor + 37;
        seed = step % 128;
        int parity = step % 2;
        // getMaxKeyCode() >> 16 is 0 for any max key code below 65536, which makes the argument 1.
        String s = decodeChars("",
                (KeyEvent.getMaxKeyCode() >> 16) + 1).intern();
        int next = cursor + 37;
        seed = next % 128;
        if ((next % 2 == 0 ? 87 : 7) != 7) {
            try {
                int fault = 11 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    @Override
    public final Class getAdapterClass() {
        int step = seed + 73;
        int next = cursor = step % 128;
        int parity = step % 2;
        Class<InneractiveAdManager> c = InneractiveAdManager.class;
        int after = next + 61;
        seed = after % 128;
        int afterParity = after % 2;
        return c;
    }

    @Override
    public final BaseAdapter createAdapter() {
        // getKey is decoded again here, so the bridge receives the same key string.
        InneractiveBridge bridge = new InneractiveBridge(getKey());
        int step = cursor + 1;
        seed = step % 128;
        int parity = step % 2;
        return bridge;
    }

    private static String decodeChars(String s, int val) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (XorCipherState.lock) {
            // transform builds the working buffer, and the loop works from index 4 using the first
            // four chars as a repeating key; the lock is the same XorCipherState lock that
            // HyprmxAdapter takes, so decodes in both classes run one at a time.
            char[] output = XorCipherState.transform(key, chars, val);
            XorCipherState.pos = 4;
            while (XorCipherState.pos < output.length) {
                XorCipherState.tmp = XorCipherState.pos - 4;
                output[XorCipherState.pos] = (char) (int) (output[XorCipherState.pos] ^ output[XorCipherState.pos % 4] ^ XorCipherState.tmp * key);
                XorCipherState.pos++;
            }
            // The result skips those four key chars, so it is four chars shorter than the buffer.
            result = new String(output, 4, output.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
