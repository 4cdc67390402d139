/*
 * An adapter that returns no commands and resolves no classes, and reports itself as enabled and
 * supported according to the parity of two shared static counters. Its version string is built by
 * a stream decoder over a static table. That decoder takes one table entry per char and adds it to
 * the previous char. The counters sequence and stateB are rewritten on each call, so results
 * depend on call order across all instances. The decoder's running state lives in StreamCipher
 * fields guarded by StreamCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class ConstantVersionAdapterB extends BaseAdapter {
    public ConstantVersionAdapterB(String str) {
        super(str);
    }

    /**
     * Table read by decryptBytes when non-null; otherwise shortKeys is used in its place.
     */
    private static byte[] byteKeys = new byte[]{};
    /**
     * Added to the seed argument to form the first decoded char.
     */
    private static int keyA = 308991216;
    /**
     * Offset added to the length argument and to table entries read as a length.
     */
    private static int keyB = 71;
    private static int sequence;
    private static short[] shortKeys;
    /**
     * Offset added to the caller's keyC to pick the table index where decoding starts.
     */
    private static int keyC = -1478503379;

    @Override
    final Class resolveClass(String str) {
        int current = sequence;
        int i = current + 99;
        stateB = i % 128;
        // With sequence at its initial 0, i is 99, odd, so this returns null.
        if (i % 2 != 0) {
            current += 101;
            stateB = current % 128;
            int i2 = current % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static int stateB = 1;

    @Override
    final Map<String, BaseAdapter.Handler> getCommands() {
        HashMap<String, BaseAdapter.Handler> hashMap = new HashMap<>();
        int i = stateB + 9;
        sequence = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    @Override
    public final boolean isEnabled() {
        boolean z;
        // With sequence at 0, i is 59, odd, so the method returns true; an even sum gives false.
        int i = sequence + 59;
        stateB = i % 128;
        if (i % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean isSupported() {
        int current = stateB;
        int i = current + 39;
        sequence = i % 128;
        int i2 = i % 2;
        // With stateB at its initial 1, i3 is 56, even, so true is returned.
        int i3 = current + 55;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return true;
        }
        try {
            super.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkVersion() {
        int i = stateB + 43;
        sequence = i % 128;
        int i2 = i % 2;
        // For the small non-negative values these getters return, the right shift by 16 gives 0,
        // so only the constants remain in each argument.
        short pressedStateDuration = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        int edgeSlop = -308991147 - (ViewConfiguration.getEdgeSlop() >> 16);
        // getCapsMode with no requested modes gives 0, so n is -64; adding keyB 71 in decryptBytes
        // gives a length of 7 chars.
        int capsMode = TextUtils.getCapsMode("", 0, 0) - 64;
        int fadingEdgeLength = 1478503379 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom timeout picks the byte key, which is 80 less than -1, 0 or 1.
        String intern = decryptBytes(pressedStateDuration, edgeSlop, capsMode, fadingEdgeLength, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 80)).intern();
        int i3 = stateB + 49;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    private static java.lang.String decryptBytes(short delta, int seed, int n, int keyC, byte origN) {
        StringBuilder builder;
        synchronized (StreamCipher.lock) {

            builder = new StringBuilder();

            int offset = ConstantVersionAdapterB.keyB;
            int decoded = n + offset;
            // A length of -1 is a marker meaning the real length is stored in the table; isNeg
            // also shifts the starting position by one.
            int isNeg = decoded == -1 ? 1:0;

            if(isNeg != 0){

                byte[] bytes = ConstantVersionAdapterB.byteKeys;
                if(bytes != null){

                    decoded = (byte) (bytes[ConstantVersionAdapterB.keyC + keyC] + offset);
                }
                else{

                    decoded = (short) (ConstantVersionAdapterB.shortKeys[ConstantVersionAdapterB.keyC + keyC] + offset);
                }
            }

            // A length of zero or less yields an empty string without touching the table.
            if(decoded > 0){

                StreamCipher.position = keyC + decoded - 2 + ConstantVersionAdapterB.keyC + isNeg;
                StreamCipher.key = origN;
                StreamCipher.current = (char)(seed + keyA);

                builder.append(StreamCipher.current);
                StreamCipher.previous = StreamCipher.current;

                // Each later char is the previous char plus the table entry (offset by delta)
                // XORed with the key. The table is read backwards from the start position.
                for(StreamCipher.count = 1; StreamCipher.count < decoded; StreamCipher.count++){

                    byte[] bytes = byteKeys;
                    if(bytes != null){

                        byte value = bytes[StreamCipher.position--];
                        StreamCipher.current = (char)(StreamCipher.previous + ((byte) (value + delta) ^ StreamCipher.key));
                    }
                    else{

                        short value = shortKeys[StreamCipher.position--];
                        StreamCipher.current = (char)(StreamCipher.previous + ((short) (value + delta) ^ StreamCipher.key));
                    }

                    builder.append(StreamCipher.current);
                    StreamCipher.previous = StreamCipher.current;
                }
            }
        }

        return builder.toString();
    }
}
