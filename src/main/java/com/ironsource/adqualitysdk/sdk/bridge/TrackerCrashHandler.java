/*
 * Uncaught-exception handler for the tracker. It reports the throwable with three decoded strings,
 * flushes the tracker, then either hands the throwable to the previous handler or kills the
 * process if there was none. decode applies DecodeStateG.transform with key, then unmasks each
 * character from index 4 on using the first four characters and a multiple of key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ExpandableListView;

final class TrackerCrashHandler implements Thread.UncaughtExceptionHandler {

    private static int flowSeed;

    private static int flowIndex = 1;

    private static long key = 2505939019195218751L;
    private AdActivityTracker tracker;

    TrackerCrashHandler(AdActivityTracker adActivityTracker) {
        this.tracker = adActivityTracker;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        int i = flowSeed + 53;
        flowIndex = i % 128;
        int i1 = i % 2;
        String first = decode("", -TextUtils.indexOf("", '0')).intern();
        String second = decode("", -ExpandableListView.getPackedPositionChild(0L)).intern();
        int i2 = 0;
        // The report is made before the flush.
        ErrorReporter.report(first, second, decode("", Drawable.resolveOpacity(0, 0) + 1).intern(), th);
        this.tracker.flush();
        // With no previous handler, the process is killed and then System.exit(10) is called; a
        // SecurityException is swallowed and the method returns.
        if ((AdActivityTracker.previousHandlerOf(this.tracker) != null ? 1 : 0) != 1) {
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            } catch (SecurityException e) {
            }
            return;
        }
        int i3 = flowSeed + 125;
        flowIndex = i3 % 128;
        int i4 = i3 % 2 == 0 ? 1 : i2;
        // The same thread and throwable go to the previous handler, so it still sees the crash.
        AdActivityTracker.previousHandlerOf(this.tracker).uncaughtException(thread, th);
        if (i4 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeStateG.lock) {
            // The result skips the first four characters of the transform, so the transform must
            // have at least four.
            char[] transform = DecodeStateG.transform(key, charArray, i);
            DecodeStateG.index = 4;
            while (DecodeStateG.index < transform.length) {
                DecodeStateG.shift = DecodeStateG.index - 4;
                // Character k is XORed with character k % 4 and with (k - 4) * key. For k = 5 that
                // is transform[1] and key * 1, so the first four characters act as a repeating
                // mask.
                transform[DecodeStateG.index] = (char) ((transform[DecodeStateG.index] ^ transform[DecodeStateG.index % 4]) ^ (DecodeStateG.shift * key));
                DecodeStateG.index++;
            }
            str = new String(transform, 4, transform.length - 4);
        }
        return str;
    }
}
