/*
 * Handles the reply to an event upload. onSuccess branches on the HTTP status. A 2xx status logs
 * the sent array, removes the uploaded items from the tracker's pending events and delivers the
 * result on the main thread. A 403 stops every tracked session on the main thread, and any other
 * status logs a warning with the code and body. Every non-2xx status is then reported through
 * FailureLogTask. onFailure hands a transport failure to UploadFailureDelivery. decode maps input
 * in reverse order through table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.List;

final class ResponseCallback implements ResponseListener {

    private static int flowSeed;

    private static int flowIndex = 1;

    private static boolean useChars = true;

    private static boolean useBytes = true;

    private static int offset = 208;

    private static char[] table = {};

    final EventUploadCallback parent;

    ResponseCallback(EventUploadCallback upload) {
        this.parent = upload;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResponseListener
    public final void onSuccess(AdResult adResult) throws UnsupportedEncodingException {
        int code = adResult.getResponse().getCode();
        String body = adResult.getResponse().getBody();
        boolean succeeded = false;
        // Both ends count: 200 and 299 succeed, 300 does not.
        if (code >= 200 && code <= 299) {
            Logger.logErrorWithData(decode(null, View.getDefaultSize(0, 0) + 127, null, "").intern(), decode(null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, "").intern(), this.parent.array);
            succeeded = true;
        } else if (code == 403) {
            // The loop holds the tracker's monitor while it walks the sessions. Only the stop
            // tasks are queued here, and each one runs later on the main thread.
            synchronized (this.parent.tracker) {
                for (SessionStore.Session session : AdActivityTracker.sessionsOf(this.parent.tracker)) {
                    ThreadDispatcher.runOnMainThread(new SessionStopTask(session));
                }
            }
        } else {
            // The warning reads first text, code, second text, body; code 500 and body "x" put
            // "500" and "x" between the decoded pieces.
            String intern = decode(null, 127 - TextUtils.indexOf("", "", 0), null, "").intern();
            StringBuilder sb = new StringBuilder();
            sb.append(decode(null, 126 - TextUtils.lastIndexOf("", '0', 0), null, "").intern());
            sb.append(code);
            sb.append(decode(null, (android.os.Process.myPid() >> 22) + 127, null, "").intern());
            sb.append(body);
            Logger.logWarning(intern, sb.toString());
        }
        // A 403 also reaches FailureLogTask, after its stop tasks are queued.
        if (succeeded) {
            // The raw list is cast to ConfigItem items, and the id of each one is removed from
            // pending events; an element of another type throws ClassCastException.
            for (ConfigItem pendingEvent : (List<ConfigItem>) this.parent.list) {
                AdActivityTracker.pendingEventsOf(this.parent.tracker).remove(pendingEvent.getId());
            }
            ThreadDispatcher.runOnMainThread(new UploadResultDelivery(this, adResult));
            return;
        }
        ThreadDispatcher.runOnMainThread(new FailureLogTask(this, adResult, code, body));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResponseListener
    public final void onFailure(AdResult adResult, String str) {
        ThreadDispatcher.runOnMainThread(new UploadFailureDelivery(this, adResult, str));
        int i = flowSeed + 25;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        // Invoked on a null reference, so this always throws.
        try {
            ((ResponseCallback) null).baseHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i, int[] iArr, String str2) throws UnsupportedEncodingException {
        char[] charArray;
        String result;
        byte[] bytes = str2 != null ? str2.getBytes("") : null;
        char[] charArray2 = str != null ? str.toCharArray() : null;
        synchronized (ArrayState.lock) {
            char[] cArr = table;
            int i2 = offset;
            // useBytes starts as true, so the byte path is taken unless the flags are changed.
            if (useBytes) {
                charArray = new char[ArrayState.length = bytes.length];
                ArrayState.index = 0;
                while (ArrayState.index < ArrayState.length) {
                    // Output index k reads input index length - 1 - k, so the order is reversed.
                    // The table index is that byte plus i, and offset is subtracted from the table
                    // character; for length 3, out[0] comes from bytes[2].
                    charArray[ArrayState.index] = (char) (cArr[bytes[(ArrayState.length - 1) - ArrayState.index] + i] - i2);
                    ArrayState.index++;
                }
            } else if (useChars) {
                charArray = new char[ArrayState.length = charArray2.length];
                ArrayState.index = 0;
                while (ArrayState.index < ArrayState.length) {
                    // The char and int paths subtract i from the input value instead of adding it.
                    charArray[ArrayState.index] = (char) (cArr[charArray2[(ArrayState.length - 1) - ArrayState.index] - i] - i2);
                    ArrayState.index++;
                }
            } else {
                charArray = new char[ArrayState.length = iArr.length];
                ArrayState.index = 0;
                while (ArrayState.index < ArrayState.length) {
                    charArray[ArrayState.index] = (char) (cArr[iArr[(ArrayState.length - 1) - ArrayState.index] - i] - i2);
                    ArrayState.index++;
                }
            }
            result = new String(charArray);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
