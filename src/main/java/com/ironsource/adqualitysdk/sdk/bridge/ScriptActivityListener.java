/*
 * Forwards activity creation and destruction to a script, but only for activities that
 * ScriptContext.isTracked accepts against the stored class-name list. Both lifecycle callbacks
 * pick an event name and pass it to dispatchIfTracked. That method prefixes the name, dispatches
 * it at once with the first flag true, then queues a DeferredActivityEvent through
 * ThreadDispatcher.runOffMainThread, which sends the same name again with that flag false. The
 * static indexA and indexB are shared by all methods and decide which branch a call takes, while
 * decodeChars builds the name strings from charTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

final class ScriptActivityListener implements ActivityLifecycleListener {
    private List classNames;
    /**
     * Package-visible so that DeferredActivityEvent can read the script it sends the deferred
     * event to.
     */
    final ScriptContext script;
    ScriptActivityListener(ScriptContext script, List classNames) {
        this.script = script;
        this.classNames = classNames;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        int i = indexA + 103;
        indexB = i % 128;
        i %= 2;
        dispatchIfTracked(decodeChars("", new int[]{}, true).intern(), activity, this.classNames);
        int i2 = indexA + 35;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 6 / 0;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = indexA + 41;
        indexB = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        String intern;
        if (z) {
            intern = decodeChars("", new int[]{}, false).intern();
        } else {
            intern = decodeChars("", new int[]{}, false).intern();
        }
        dispatchIfTracked(intern, activity, this.classNames);
    }

    /**
     * A tracked activity produces two dispatches of the prefixed name, one synchronous here and
     * one from a background task; an untracked activity produces none.
     */
    private void dispatchIfTracked(String eventName, Activity activity, List<String> classNames) {
        int i = indexA + 117;
        indexB = i % 128;
        if ((i % 2 == 0 ? '`' : 27) == '`') {
            ScriptContext.isTracked(activity, classNames);
            throw null;
        }
        if (ScriptContext.isTracked(activity, classNames)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(decodeChars("", new int[]{}, true).intern());
            stringBuilder.append(eventName);
            // The prefixed name is stored back into eventName so that the immediate and the
            // deferred dispatch use exactly the same string.
            eventName = stringBuilder.toString();
            ScriptContext.dispatchEvent(this.script, eventName, true, false, Collections.singletonList(activity));
            ThreadDispatcher.runOffMainThread(new DeferredActivityEvent(this, eventName, activity));
        }
        indexA = (indexB + 103) % 128;
    }

    // Decodes an obfuscated string from a slice of the character table.
    private static String decodeChars(String str, int[] layout, boolean reverse) {
        // A null str skips the bit-mixing step, so the table slice goes straight to the rotate,
        // reverse and shift steps in that order.
        try {
            byte[] bits = (byte[]) (str != null ? str.getBytes("") : str);
            String result;
            // The lock guards TableCipherState.index, a static loop counter shared by every
            // decode, so concurrent calls cannot advance each other's position.
            synchronized (TableCipherState.lock) {
                // The layout array holds the start offset in charTable, the slice length, the
                // amount to subtract from every char and the left-rotation count.
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                // Each char becomes twice its table value minus the previously decoded char, plus
                // one where the matching byte is 1; table chars 3 and 5 with bytes 1 and 0 give
                // 6+1-0=7, then 10-7=3.
                if (bits != null) {
                    char[] decoded = new char[length];
                    TableCipherState.index = 0;
                    char previous = '\0';
                    while (TableCipherState.index < length) {
                        if (bits[TableCipherState.index] == 1) {
                            decoded[TableCipherState.index] = (char) ((chars[TableCipherState.index] << 1) + 1 - previous);
                        } else {
                            decoded[TableCipherState.index] = (char) ((chars[TableCipherState.index] << 1) - previous);
                        }
                        previous = decoded[TableCipherState.index];
                        TableCipherState.index++;
                    }
                    chars = decoded;
                }
                // Rotates the slice left by rotation places: with length 5 and rotation 2, abcde
                // becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so the two steps do not commute; reversing cdeab
                // gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < length) {
                        reversed[TableCipherState.index] = chars[length - TableCipherState.index - 1];
                        TableCipherState.index++;
                    }
                    chars = reversed;
                }
                // The subtraction wraps around as 16-bit char arithmetic, so values below the
                // shift roll over to the top of the char range.
                if (shift > 0) {
                    TableCipherState.index = 0;
                    while (TableCipherState.index < length) {
                        chars[TableCipherState.index] = (char) (chars[TableCipherState.index] - layout[2]);
                        TableCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as UnsupportedEncodingException from getBytes,
            // escape without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type parameter makes the compiler accept throwing any
     * Throwable; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int indexB = 1;
    private static int indexA = 0;
    private static char[] charTable = {};
}
