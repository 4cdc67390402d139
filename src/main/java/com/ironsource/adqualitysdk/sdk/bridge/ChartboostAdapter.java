/*
 * Adapts the Chartboost network: the key and display name are decoded from the class's static char
 * table by decodeString, the SDK class is Chartboost, and createAdapter builds a ChartboostBridge
 * from a freshly decoded key. decodeString copies a slice of the table, then applies in order a
 * bit-driven difference chain, a rotation, a reversal and a constant shift. All of this runs under
 * the lock that guards DecodeLock's static index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

public final class ChartboostAdapter extends AdapterBase {
    private static int seed = 1;
    private static int cursor;
    private static char[] table = {};

    @Override
    public final String getKey() {
        int step = seed + 101;
        cursor = step % 128;
        int parity = step % 2;
        String s = decodeString("", new int[]{}, false).intern();
        int next = seed + 105;
        cursor = next % 128;
        int nextParity = next % 2;
        return s;
    }

    @Override
    public final String getName() {
        int step = seed + 23;
        cursor = step % 128;
        // The parity of step picks the reverse flag: an odd step decodes reversed and an even one
        // does not; with seed at its initial 1, step is 24 and the unreversed call runs.
        String s = ((step % 2 != 0 ? 32 : 7) != 7
                ? decodeString("",
                new int[]{}, true)
                : decodeString("",
                new int[]{}, false)).intern();
        int next = seed + 109;
        cursor = next % 128;
        if ((next % 2 != 0 ? 97 : 13) != 97) {
            return s;
        }
        try {
            int fault = 41 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getAdapterClass() {
        int step = seed + 95;
        int next = cursor = step % 128;
        int parity = step % 2;
        Class<Chartboost> c = Chartboost.class;
        int after = next + 9;
        seed = after % 128;
        int afterParity = after % 2;
        return c;
    }

    @Override
    public final BaseAdapter createAdapter() {
        // The bridge gets the same key that getKey returns, decoded anew on each call.
        ChartboostBridge bridge = new ChartboostBridge(getKey());
        int step = seed + 71;
        cursor = step % 128;
        int parity = step % 2;
        return bridge;
    }

    // params: start in table, length, value to subtract from each char, rotation
    private static String decodeString(String s, int[] params, boolean reverse) {
        try {
            // A null s leaves bits null, which skips the difference chain below.
            byte[] bits = s != null ? s.getBytes("") : null;
            String result;
            synchronized (DecodeLock.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                // start plus length must lie within table, or arraycopy throws.
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecodeLock.index = 0;
                    char previous = '\0';
                    while (DecodeLock.index < length) {
                        // Each output char is twice the input char plus its bit, minus the
                        // previous output char; for chars {3, 5} and bits {1, 0} this gives 7,
                        // then 10 - 7 = 3.
                        if (bits[DecodeLock.index] == 1) {
                            decoded[DecodeLock.index] = (char) ((chars[DecodeLock.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeLock.index] = (char) ((chars[DecodeLock.index] << 1) - previous);
                        }
                        previous = decoded[DecodeLock.index];
                        DecodeLock.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab";
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeLock.index = 0;
                    while (DecodeLock.index < length) {
                        reversed[DecodeLock.index] = chars[length - DecodeLock.index - 1];
                        DecodeLock.index++;
                    }
                    chars = reversed;
                }
                // Each char drops by params[2], the shift, and only when the shift is positive.
                if (shift > 0) {
                    DecodeLock.index = 0;
                    while (DecodeLock.index < length) {
                        chars[DecodeLock.index] = (char) (chars[DecodeLock.index] - params[2]);
                        DecodeLock.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from getBytes, pass through rethrow, so the method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
