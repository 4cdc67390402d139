/*
 * Wraps a MediaPlayer prepared listener so the PreparedCallback is told first and the wrapped
 * listener second, and a throwable from the callback is reported to ErrorReporter instead of being
 * thrown. decryptString copies a slice of table and then runs up to four optional steps on it, in
 * a fixed order: chained doubling, left rotation, reversal and subtraction. Every step shares the
 * static CipherUtil.index under CipherUtil.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnPreparedListener> implements
        MediaPlayer.OnPreparedListener {

    public interface PreparedCallback {
        void dispatchPrepared(PreparedListenerWrapper preparedListenerWrapper,
                MediaPlayer mediaPlayer);

    }

    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener originalListener, PreparedCallback callback) {
        super(originalListener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            callback.dispatchPrepared(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorReporter.report(
                    decryptString("",
                            new int[]{}, false).intern(),
                    decryptString("",
                            new int[]{}, false).intern(), th, false);
        }

        // A null wrapped listener is skipped, so only the callback is notified.
        if (getListener() != null) {
            getListener().onPrepared(mediaPlayer);
        }
    }

    private static char[] table = new char[]{};

    // Decodes an obfuscated string constant from the character table.
    private static String decryptString(String str, int[] params, boolean reverse) {
        try {
            byte[] strBytes = str != null ? str.getBytes("") : null;

            synchronized (CipherUtil.lock) {
                char[] chars = new char[params[1]];
                System.arraycopy(table, params[0], chars, 0, params[1]);

                // Each output char is twice the table char, plus one when the matching byte is 1,
                // minus the previous output. For example, char 5 with flag 1 and previous output 3
                // gives 10 + 1 - 3 = 8.
                if (strBytes != null) {
                    char[] chars2 = new char[params[1]];
                    CipherUtil.index = 0;

                    char prev, cur, newC;

                    prev = 0;

                    while (CipherUtil.index < params[1]) {
                        if (strBytes[CipherUtil.index] == 1) {
                            newC = (char) ((chars[CipherUtil.index] << 1) + 1 - prev);
                        } else {
                            newC = (char) ((chars[CipherUtil.index] << 1) - prev);
                        }

                        prev = newC;
                        cur = newC;

                        chars2[CipherUtil.index] = cur;
                        CipherUtil.index++;
                    }

                    chars = chars2;
                }

                // Rotates left by params[3]: with "abcde" and params[3] = 2, "ab" moves to the
                // end, giving "cdeab".
                if (params[3] > 0) {
                    char[] chars2 = new char[params[1]];
                    System.arraycopy(chars, 0, chars2, 0, params[1]);

                    System.arraycopy(chars2, 0, chars, params[1] - params[3], params[3]);
                    System.arraycopy(chars2, params[3], chars, 0, params[1] - params[3]);
                }

                if (reverse) {
                    char[] chars2 = new char[params[1]];
                    CipherUtil.index = 0;
                    while (CipherUtil.index < params[1]) {
                        chars2[CipherUtil.index] = chars[params[1] - CipherUtil.index - 1 | 0];
                        CipherUtil.index += 1 | 0;
                    }

                    chars = chars2;
                }

                // Subtracting runs after reversing and only when params[2] is positive.
                if (params[2] > 0) {
                    CipherUtil.index = 0;
                    while (CipherUtil.index < params[1]) {
                        chars[CipherUtil.index] = (char) (chars[CipherUtil.index] - params[2]);

                        CipherUtil.index += 1;
                    }
                }

                return new String(chars);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
