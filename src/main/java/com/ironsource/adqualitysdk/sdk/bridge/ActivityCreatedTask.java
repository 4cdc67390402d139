/*
 * Runs off the main thread after an activity is created: it sends one event to the tracker's
 * listener, then records the activity with the tracker along with a JSON description from
 * AdActivityListener.activityInfo. The event name and tracking key are built at run time by
 * decode. decode is a pair substitution over a square grid whose side is gridSize and whose cells
 * come from table. It keeps its loop state in shared static fields of DecodeState2, so all of its
 * work runs under DecodeState2.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class ActivityCreatedTask extends Task {

    private static int flowIndex = 1;

    /**
     * Side length of decode's grid: a code c maps to row c / gridSize and column c % gridSize.
     */
    private static char gridSize = 3;

    private static int flowSeed;

    /**
     * Grid cells, read by decode at index row * gridSize + column.
     */
    private static char[] table = {};
    private AdActivityListener listener;
    private Activity activity;

    ActivityCreatedTask(AdActivityListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = flowSeed + 13;
        flowIndex = i % 128;
        int i1 = i % 2;
        // The listener event is sent before the activity is tracked; both strings come from decode
        // with arguments computed from platform calls at run time.
        AdActivityTracker.listenerOf(this.listener.tracker).onEvent(decode(9 - TextUtils.indexOf("", '0', 0), "", (byte) (57 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern());
        this.listener.tracker.trackActivity(decode(android.os.Process.getGidForName("") + 11, "", (byte) (View.combineMeasuredStates(0, 0) + 57)).intern(), AdActivityListener.activityInfo(this.activity));
        int i2 = flowIndex + 77;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int i, String str, byte b) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] cArr = table;
            char c = gridSize;
            // The output length is i, whatever the length of str, so str must supply at least i
            // characters.
            char[] cArr2 = new char[i];
            // With an odd length, the last character has no partner and is just shifted down by b.
            // The pair loop then covers only the even prefix: for i = 5, out[4] = in[4] - b and
            // the pairs are (0,1) and (2,3).
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecodeState2.pos = 0;
                while (DecodeState2.pos < i) {
                    DecodeState2.first = charArray[DecodeState2.pos];
                    DecodeState2.second = charArray[DecodeState2.pos + 1];
                    // A pair of equal characters skips the grid, and each is shifted by b; this is
                    // the only pair case where b is used.
                    if (DecodeState2.first == DecodeState2.second) {
                        cArr2[DecodeState2.pos] = (char) (DecodeState2.first - b);
                        cArr2[DecodeState2.pos + 1] = (char) (DecodeState2.second - b);
                    } else {
                        // With gridSize 3, code 7 gives row 2, column 1.
                        DecodeState2.rowA = DecodeState2.first / c;
                        DecodeState2.colA = DecodeState2.first % c;
                        DecodeState2.rowB = DecodeState2.second / c;
                        DecodeState2.colB = DecodeState2.second % c;
                        // Same column: each character moves up one row, wrapping from row 0 to row
                        // c - 1, so row 0 with c = 3 becomes (0 + 3 - 1) % 3 = 2.
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = ((DecodeState2.rowA + c) - 1) % c;
                            DecodeState2.rowB = ((DecodeState2.rowB + c) - 1) % c;
                            int i2 = (DecodeState2.rowA * c) + DecodeState2.colA;
                            int i3 = (DecodeState2.rowB * c) + DecodeState2.colB;
                            cArr2[DecodeState2.pos] = cArr[i2];
                            cArr2[DecodeState2.pos + 1] = cArr[i3];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = ((DecodeState2.colA + c) - 1) % c;
                            DecodeState2.colB = ((DecodeState2.colB + c) - 1) % c;
                            int i4 = (DecodeState2.rowA * c) + DecodeState2.colA;
                            int i5 = (DecodeState2.rowB * c) + DecodeState2.colB;
                            cArr2[DecodeState2.pos] = cArr[i4];
                            cArr2[DecodeState2.pos + 1] = cArr[i5];
                        } else {
                            int i6 = (DecodeState2.rowA * c) + DecodeState2.colB;
                            int i7 = (DecodeState2.rowB * c) + DecodeState2.colA;
                            cArr2[DecodeState2.pos] = cArr[i6];
                            cArr2[DecodeState2.pos + 1] = cArr[i7];
                        }
                    }
                    DecodeState2.pos += 2;
                }
            }
            str = new String(cArr2);
        }
        return str;
    }
}
