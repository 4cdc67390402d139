/*
 * Wraps a ContextStore built from the application context and routes ad requests through it.
 * handle turns a non-empty request name and its JSON payload into a JsonResultSource and passes it
 * to process. process runs a RequestTask in the background only after start has started the store
 * and set the started flag; before that it logs an error and drops the request. RequestTask reads
 * the same store and calls back into process, so the store is state shared between the two
 * classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class RequestHandler {
    /**
     * Static and shared by every instance; the methods below rewrite counter and tick modulo 128,
     * so both stay within 0..127.
     */
    static int counter = 1;
    static int tick = 0;
    /**
     * The store is given the application context even when the caller passes an Activity or other
     * narrower Context.
     */
    final ContextStore store;
    /**
     * Set by start and never cleared here; process checks it to choose between dispatching a task
     * and logging an error.
     */
    private boolean started = false;

    public RequestHandler(Context applicationContext) {
        this.store = new ContextStore(applicationContext.getApplicationContext());
    }

    public final ContextStore getStore() {
        int i = tick;
        int i2 = i + 87;
        counter = i2 % 128;
        ContextStore result = this.store;
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
        i += 95;
        counter = i % 128;
        if ((i % 2 == 0 ? '@' : '?') != '@') {
            return result;
        }
        throw null;
    }

    public final void start() {
        int i = counter + 73;
        tick = i % 128;
        if (i % 2 != 0) {
        }
        // The store is started before the flag is raised.
        this.store.start();
        this.started = true;
        int i2 = tick + 87;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void handle(String str, JSONObject jSONObject, ResponseListener responseListener) {
        int i = tick + 67;
        counter = i % 128;
        int i2 = i % 2;
        // A null or empty name takes the warning path below; any other name becomes a
        // JsonResultSource together with its JSON payload.
        if ((TextUtils.isEmpty(str) ? (char) 24 : '6') != 24) {
            process(responseListener, new JsonResultSource(jSONObject, str));
            return;
        }
        int i3 = tick + 31;
        counter = i3 % 128;
        int i4 = i3 % 2;
        // Logs a warning and drops the request without calling the listener.
        Diagnostics.logWarning(decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14, true, Gravity.getAbsoluteGravity(0, 0) + 273, "", ImageFormat.getBitsPerPixel(0) + 10).intern(), decodeString(TextUtils.indexOf("", "", 0) + 77, true, 266 - KeyEvent.getDeadChar(0, 0), "", Color.red(0) + 45).intern());
    }

    final void process(ResponseListener responseListener, ResultSource resultSource) {
        int i = tick + 79;
        int i2 = i % 128;
        counter = i2;
        int i3 = i % 2;
        // The task is handed to SecureUtils.runInBackground, so the result is produced away from
        // the calling thread.
        if ((started ? 85 : 8) == 85) {
            SecureUtils.runInBackground(new RequestTask(this, responseListener, resultSource));
            return;
        }
        i2 += 93;
        tick = i2 % 128;
        int i4 = i2 % 2;
        int i5 = View.getDefaultSize(0, 0) + 14;
        float length = PointF.length(0.0f, 0.0f);
        // Before start, the request is logged as an error and discarded, and the listener is never
        // called.
        Diagnostics.logError(decodeString(i5, true, 273 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), "", Color.alpha(0) + 9).intern(), decodeString(View.combineMeasuredStates(0, 0) + 63, true, View.resolveSizeAndState(0, 0, 0) + 268, "", 39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int i, boolean z, int i2, String str, int i3) {
        int i4 = i;
        char[] cArr = str != null ? str.toCharArray() : null;
        // The output has exactly i chars and the loop reads the first i chars of str, so str must
        // be at least i chars long.
        char[] cArr2 = new char[i4];
        // The lock guards the DecodeState index and scratch fields, which every decode call
        // reuses.
        synchronized (DecodeState.lock) {
            DecodeState.index = 0;
            while (DecodeState.index < i4) {
                DecodeState.current = cArr[DecodeState.index];
                // Each char is raised by i2 and then lowered by seed, wrapping modulo 65536; for
                // example, 97 with i2 273 and seed 170 gives 97 + 273 - 170 = 200.
                cArr2[DecodeState.index] = (char) (DecodeState.current + i2);
                cArr2[DecodeState.index] = (char) (cArr2[DecodeState.index] - seed);
                DecodeState.index++;
            }
            // Rotates left by i3, which must not exceed i; for example, with length 5 and i3 2,
            // abcde becomes cdeab.
            if (i3 > 0) {
                DecodeState.shift = i3;
                char[] cArr3 = new char[i4];
                System.arraycopy(cArr2, 0, cArr3, 0, i4);
                System.arraycopy(cArr3, 0, cArr2, i4 - DecodeState.shift, DecodeState.shift);
                System.arraycopy(cArr3, DecodeState.shift, cArr2, 0, i4 - DecodeState.shift);
            }
            // When z is set the chars are reversed, so cdeab becomes baedc.
            if (z) {
                char[] cArr4 = new char[i4];
                DecodeState.index = 0;
                while (DecodeState.index < i4) {
                    cArr4[DecodeState.index] = cArr2[(i4 - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr2 = cArr4;
            }
        }
        return new String(cArr2);
    }

    /**
     * Subtracted from every char after the i2 offset has been added.
     */
    private static int seed = 170;

    /**
     * Supplies the AdResult for one request; RequestTask calls getResult only after the store
     * reports ready.
     */
    interface ResultSource {
        AdResult getResult();
    }
}
