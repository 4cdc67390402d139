/*
 * Turns one JSON object into a read-only feature setting made of an enabled flag, a visible flag
 * and a source string. The constructor builds each lookup key at run time with decodeString, reads
 * the values with optBoolean and optString, and passes only the source through
 * StringDecoder.decode. decodeString reads the static table and mask while holding
 * DecodeBlockState.lock, and it keeps its loop position and row/column values in that class's
 * static fields. Fields are written only in the constructor, so the getters just hand back what
 * was parsed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class FeatureConfig {
    /**
     * Static counters that all instances share; every getter call rewrites lastIndex from counter.
     */
    private static int lastIndex = 0;
    /**
     * mask is the grid width c used by decodeString, and table holds the output chars indexed by
     * row * c + column.
     */
    private static char[] table = {};
    private static char mask = 4;
    private static int counter = 1;

    // Decodes an obfuscated string constant by character pairs over the lookup table.
    private static String decodeString(int length, String obj, byte delta) {
        // obj must be non-null and hold at least length chars whenever length > 0, otherwise the
        // indexing below throws NullPointerException or ArrayIndexOutOfBoundsException.
        char[] arrayOfChar1 = (obj != null) ? obj.toCharArray() : null;
        char[] arrayOfChar3;
        // The DecodeBlockState fields are static scratch space shared by every caller, so the
        // whole decode holds this lock; without it, concurrent calls would overwrite each other's
        // pos and row/column values.
        synchronized (DecodeBlockState.lock) {
            char[] arrayOfChar4 = table;
            char c = mask;
            arrayOfChar3 = new char[length];
            // An odd length leaves one trailing char without a partner, so it is decoded alone by
            // subtracting delta and length shrinks to the even part; length 5 decodes index 4 here
            // and the pairs 0-1 and 2-3 below.
            if (length % 2 != 0)
                arrayOfChar3[--length] = (char)(arrayOfChar1[length] - delta);
            if (length > 1) {
                DecodeBlockState.pos = 0;
                while (DecodeBlockState.pos < length) {
                    DecodeBlockState.first = arrayOfChar1[DecodeBlockState.pos];
                    DecodeBlockState.second = arrayOfChar1[DecodeBlockState.pos + 1];
                    // An equal pair has no grid rule, so both chars are simply shifted down by
                    // delta.
                    if (DecodeBlockState.first == DecodeBlockState.second) {
                        arrayOfChar3[DecodeBlockState.pos] = (char)(DecodeBlockState.first - delta);
                        arrayOfChar3[DecodeBlockState.pos + 1] = (char)(DecodeBlockState.second - delta);
                    } else {
                        // Each char is treated as a cell in a grid c columns wide; with c = 4,
                        // char 9 is row 2, column 1.
                        DecodeBlockState.rowA = DecodeBlockState.first / c;
                        DecodeBlockState.colA = DecodeBlockState.first % c;
                        DecodeBlockState.rowB = DecodeBlockState.second / c;
                        DecodeBlockState.colB = DecodeBlockState.second % c;
                        if (DecodeBlockState.colA == DecodeBlockState.colB) {
                            // Same column: both chars move up one row, and the + c - 1 before % c
                            // wraps row 0 around to row c - 1.
                            DecodeBlockState.rowA = (DecodeBlockState.rowA + c - 1) % c;
                            DecodeBlockState.rowB = (DecodeBlockState.rowB + c - 1) % c;
                            int m1 = DecodeBlockState.rowA * c + DecodeBlockState.colA;
                            int m2 = DecodeBlockState.rowB * c + DecodeBlockState.colB;
                            arrayOfChar3[DecodeBlockState.pos] = arrayOfChar4[m1];
                            arrayOfChar3[DecodeBlockState.pos + 1] = arrayOfChar4[m2];
                        } else if (DecodeBlockState.rowA == DecodeBlockState.rowB) {
                            // Same row: both chars move one column left, with the same wrap.
                            DecodeBlockState.colA = (DecodeBlockState.colA + c - 1) % c;
                            DecodeBlockState.colB = (DecodeBlockState.colB + c - 1) % c;
                            int m1 = DecodeBlockState.rowA * c + DecodeBlockState.colA;
                            int m2 = DecodeBlockState.rowB * c + DecodeBlockState.colB;
                            arrayOfChar3[DecodeBlockState.pos] = arrayOfChar4[m1];
                            arrayOfChar3[DecodeBlockState.pos + 1] = arrayOfChar4[m2];
                        } else {
                            // Otherwise the two chars are opposite corners of a rectangle, and
                            // each keeps its row but takes the other's column; with c = 4, (1,0)
                            // and (2,3) give cells 1*4+3 = 7 and 2*4+0 = 8.
                            int m1 = DecodeBlockState.rowA * c + DecodeBlockState.colB;
                            int m2 = DecodeBlockState.rowB * c + DecodeBlockState.colA;
                            arrayOfChar3[DecodeBlockState.pos] = arrayOfChar4[m1];
                            arrayOfChar3[DecodeBlockState.pos + 1] = arrayOfChar4[m2];
                        } 
                    } 
                    DecodeBlockState.pos += 2;
                } 
            }
        }
        return new String(arrayOfChar3);
    }

    private boolean enabled;

    private String source;

    private boolean visible;

    public final String getSource() {
        int i = counter + 93;
        lastIndex = i % 128;
        String str = this.source;
        if (i % 2 != 0) {
            int j = 34 / 0;
        }
        return str;
    }

    public final boolean isEnabled() {
        int i = counter + 67;
        lastIndex = i % 128;
        boolean bool = this.enabled;
        int j = counter + 71;
        lastIndex = j % 128;
        return bool;
    }

    public final boolean isVisible() {
        int i = counter + 75;
        lastIndex = i % 128;
        boolean bool = this.visible;
        int j = counter + 119;
        lastIndex = j % 128;
        return bool;
    }

    /**
     * A missing key leaves its flag false and sends optString's empty result on to
     * StringDecoder.decode.
     */
    public FeatureConfig(JSONObject object) {
        this.enabled = object.optBoolean(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10, "", (byte) (Drawable.resolveOpacity(0, 0) + 18)).intern());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Each ternary gives the sign (-1, 0 or 1) of a platform value, so this key is asked for
        // with 9, 10 or 11 chars depending on the thread CPU time.
        this.visible = object.optBoolean(decodeString(10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "", (byte) (TextUtils.indexOf("", "", 0, 0) + 47)).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The length here is 7 minus the sign of the process CPU time, and delta is 39 minus the
        // sign of the global action key timeout.
        this.source = StringDecoder.decode(object.optString(decodeString(7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "", (byte) (39 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern()));
    }
}
