/*
 * Flushes the tracker's events, then runs the handler's task if there is one. An Exception from
 * that task is passed to ErrorReporter.reportError with two decoded strings. With no task, the
 * only work is the flush. decode is the same shift, rotate and reverse routine as in
 * FailureLogTask, but with an offset of 72.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

final class GuardedReportTask extends Task {

    private static int offset = 72;

    private static int flowIndex = 1;

    private static int flowSeed;
    private ErrorReportHandler errorReportHandler;

    GuardedReportTask(ErrorReportHandler errorReportHandler) {
        this.errorReportHandler = errorReportHandler;
    }

    @Override
    public final void run() {
        // The flush comes first and happens whether or not a task is set.
        AdActivityTracker.flushEvents(this.errorReportHandler.tracker);
        // Comparing 52 with 84 is only a null test on the handler's task.
        if ((this.errorReportHandler.task != null ? 52 : 84) == 52) {
            int i = flowSeed + 29;
            flowIndex = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            // Labelled blocks: break done skips the reporting, and break failed carries the caught
            // exception on to the reporting code.
            done: {
                Exception e;
                failed: {
                    try {
                        // In either branch the task runs once, and an Exception it throws is
                        // caught into e.
                        if (i1 == 1) {
                            this.errorReportHandler.task.run();
                            break done;
                        }
                        this.errorReportHandler.task.run();
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    // Invoked on a null reference, so this always throws.
                    try {
                        try {
                            ((GuardedReportTask) null).baseHashCode();
                            throw null;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i2 = View.resolveSizeAndState(0, 0, 0) + 9;
                int i3 = 176 - (ViewConfiguration.getTouchSlop() >> 8);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The first decoded string has its rotation count set to 10 minus the sign of the
                // zoom-controls timeout, read at run time.
                String s = decode(i2, false, i3, "", 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
                int i4 = Color.green(0) + 32;
                float minVolume = AudioTrack.getMinVolume();
                // The exception is reported with the two decoded strings and the flags false,
                // false, true, whose meaning is set by ErrorReporter.
                ErrorReporter.reportError(s, decode(i4, true, 168 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5).intern(), e, false, false, true);
                return;
            }
            int i2 = flowIndex + 57;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(int i, boolean z, int i2, String str, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] cArr = new char[i];
            DecodeState.index = 0;
            while (DecodeState.index < i) {
                DecodeState.current = charArray[DecodeState.index];
                cArr[DecodeState.index] = (char) (DecodeState.current + i2);
                cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - offset);
                DecodeState.index++;
            }
            // Left rotation by i3, for example "abcde" with i3 = 2 gives "cdeab"; the copy keeps
            // the source intact while cArr is overwritten.
            if (i3 > 0) {
                DecodeState.rotation = i3;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(cArr2, DecodeState.rotation, cArr, 0, i - DecodeState.rotation);
            }
            if (z) {
                char[] cArr3 = new char[i];
                DecodeState.index = 0;
                while (DecodeState.index < i) {
                    cArr3[DecodeState.index] = cArr[(i - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr = cArr3;
            }
            str = new String(cArr);
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
