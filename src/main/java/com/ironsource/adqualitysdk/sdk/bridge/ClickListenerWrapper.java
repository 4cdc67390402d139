/*
 * Wraps a view's click listener so that each click goes first to a ClickCallback and then to the
 * wrapped listener, which ListenerWrapperBase holds and getListener() returns. Any throwable from
 * the callback is caught and sent to ErrorReporter with two strings built by decryptString, so a
 * failing callback never stops the original listener from running.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

public final class ClickListenerWrapper extends ListenerWrapperBase<View.OnClickListener> implements View.OnClickListener {

    public interface ClickCallback {
        void dispatchClick(ClickListenerWrapper clickListenerWrapper, View view);
    }

    /**
     * Set once in the constructor and never null-checked; a null callback throws inside the try,
     * so it is caught and reported like any other callback failure.
     */
    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener originalListener, ClickCallback callback) {
        super(originalListener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        try {
            callback.dispatchClick(this, view);
        } catch (Throwable th) {
            ErrorReporter.report(
                    decryptString("",
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24).intern(),
                    decryptString("",
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28).intern(), th, false);
        }

        // The wrapped listener may be null, and then only the callback sees the click.
        if (getListener() != null) {
            getListener().onClick(view);
        }
    }

    private static char key3 = (char) 13250;
    private static char key2 = (char) 5498;
    private static char key0 = (char) 3923;
    private static char key1 = (char) 15413;

    // Decodes an obfuscated string constant with 16 rounds of a TEA-style cipher per character pair.
    private static String decryptString(String encrypted, int len) {
        char[] strChars = encrypted != null ? encrypted.toCharArray() : null;

        // CipherState3.index is static and shared, so the lock keeps concurrent decodes from
        // overwriting each other's position.
        synchronized (CipherState3.lock) {
            char[] chars = new char[strChars.length];

            CipherState3.index = 0;

            // Characters are read two at a time through index + 1, so the input length must be
            // even.
            while (CipherState3.index < strChars.length) {
                char[] buff = new char[2];
                buff[0] = strChars[CipherState3.index];
                buff[1] = strChars[CipherState3.index + 1];
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, so after the first round it is 17721; it stays an int and is never
                // wrapped to a char.
                int firstIndex = 58224;
                for (int cnt = 0; cnt < 16; cnt++) {

                    buff[1] = (char) (buff[1] - (buff[0] + firstIndex ^ (buff[0] << 4) + key2 ^ (buff[0] >>> 5) + key3));
                    buff[0] = (char) (buff[0] - ((buff[1] << 4) + key0 ^ (buff[1] + firstIndex ^ (buff[1] >>> 5)
                            + key1)));

                    firstIndex -= 40503;
                }
                chars[CipherState3.index] = buff[0];
                chars[CipherState3.index + 1] = buff[1];
                CipherState3.index += 2;
            }
            // Only the first len decoded characters are kept, so len must not exceed the input
            // length.
            return new String(chars, 0, len);
        }
    }
}
