/*
 * Runs on the main thread to report an upload response that was not 2xx to the listener first
 * given to EventUploadCallback. It builds one message from two decoded strings, the status code
 * and the response body. decode shifts each character of str by i2 minus offset, rotates left by
 * i3 when i3 is positive, and reverses the whole result when z is true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class FailureLogTask extends Task {

    private AdResult result;

    private int code;

    private String message;

    private ResponseCallback callback;

    private static int flowIndex = 1;

    private static int flowSeed;

    /**
     * Subtracted after i2 is added, so the net shift per character is i2 - 31.
     */
    private static int offset = 31;

    FailureLogTask(ResponseCallback responseCallback, AdResult adResult, int i, String str) {
        this.callback = responseCallback;
        this.result = adResult;
        this.code = i;
        this.message = str;
    }

    @Override
    public final void run() {
        // The message order is first decoded text, code, second decoded text, body.
        this.callback.parent.listener.onFailure(this.result, new StringBuilder()
                .append(decode(android.os.Process.getGidForName("") + 52, false, TextUtils.indexOf("", '0') + 126, "", (ViewConfiguration.getTouchSlop() >> 8) + 27).intern())
                .append(this.code)
                .append(decode(-(byte) KeyEvent.getModifierMetaStateMask(), true, 63 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", 1 - View.resolveSize(0, 0)).intern())
                .append(this.message).toString());
        int i = flowIndex + 69;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int i, boolean z, int i2, String str, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            // The output length is i, so str must supply at least i characters.
            char[] cArr = new char[i];
            DecodeState.index = 0;
            while (DecodeState.index < i) {
                DecodeState.current = charArray[DecodeState.index];
                cArr[DecodeState.index] = (char) (DecodeState.current + i2);
                cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - offset);
                DecodeState.index++;
            }
            // Left rotation through a copy, because cArr is overwritten in place: for i = 5 and i3
            // = 2, "abcde" becomes "cdeab". An i3 above i makes arraycopy throw.
            if (i3 > 0) {
                DecodeState.rotation = i3;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(cArr2, DecodeState.rotation, cArr, 0, i - DecodeState.rotation);
            }
            // Reversal comes after rotation, so "cdeab" ends as "baedc".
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
}
