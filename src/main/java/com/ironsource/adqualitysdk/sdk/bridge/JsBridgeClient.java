/*
 * Routes WebView commands and load callbacks to one owning WebViewTracker, wraps outgoing messages
 * as JSON, and schedules work across threads. handleUrlCommand splits a command at '?', compares
 * the type part against strings built at run time by decryptText or decryptTextAlt, then parses
 * the remainder as JSON and passes it to the matching tracker method or to LogDispatcher. Both
 * string helpers read and write shared static state only while holding a lock. dispatchDeferred
 * schedules a PageLoadTask off the main thread, and postRequest schedules a LoadUrlTask on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import org.json.JSONObject;

final class JsBridgeClient implements LoadListener {
    /**
     * Set once in the constructor; every report and check in this class goes through it.
     */
    final WebViewTracker owner;

    /**
     * Tables and offsets read by decryptTextAlt; because byteData is non-null, that method takes
     * its byteData branches.
     */
    private static short[] shortData;
    private static int dataOffset = -994685928;
    private static int keyOffset = -1935763430;
    private static int dataBase = 59;
    private static long cipherKey = -3430038402762217348L;
    private static byte[] byteData = {};

    JsBridgeClient(WebViewTracker owner) {
        this.owner = owner;
    }

    // The command has the form "<type>?<json arguments>".
    @Override
    public final void handleUrlCommand(WebView webView, String sessionCookie, String command) {
        // indexOf(63) finds '?'; a command without it gives -1, and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String commandType = command.substring(0, command.indexOf(63));
        // Everything after the first '?' is the argument text, so "t?{\"a\":1}" yields
        // "{\"a\":1}".
        String arguments = command.substring(command.indexOf(63) + 1);
        // Branches are tested in order and the first match wins; a type matching none is ignored
        // without logging.
        if (commandType.equals(decryptText("", ((ViewConfiguration.getScrollBarSize() >> 8) + 31357)).intern())) {
            // Runs the same check as onPageReady.
            this.owner.checkAndReport(webView);
        } else if (commandType.equals(decryptTextAlt((short) (TextUtils.indexOf("", '0', 0) + 1), 994686043 - Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) - 59, 1935763430 - (android.os.Process.myPid() >> 22), (byte) (36 - View.combineMeasuredStates(0, 0))).intern())) {
            this.owner.addTrackingFields(WebViewTracker.parseJson(arguments), webView, this.owner.targetFor(webView));
        } else if (commandType.equals(decryptText("", (TextUtils.lastIndexOf("", '0', 0) + 51692)).intern())) {
            JSONObject json = WebViewTracker.parseJson(arguments);
            // Unlike the other report branches, this one also passes the owner's session data.
            this.owner.reportWithValue(json, webView, this.owner.getSessionData(), this.owner.targetFor(webView));
        } else if (commandType.equals(decryptText("", (ImageFormat.getBitsPerPixel(0) + 54882)).intern())) {
            JSONObject json = WebViewTracker.parseJson(arguments);
            // The field is dropped before reporting so it never reaches reportRender; remove does
            // nothing if the key is absent.
            json.remove(BridgeKeys.IGNORED_FIELD);
            this.owner.reportRender(json, webView, this.owner.targetFor(webView));
        } else if (commandType.equals(decryptTextAlt((short) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), 994686043 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -59 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1935763435 - TextUtils.indexOf("", '0', 0), (byte) (48 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())) {
            JSONObject json = WebViewTracker.parseJson(arguments);
            // optString returns an empty string for a missing key, so reportEvent always receives
            // four non-null strings, in this fixed order.
            LogDispatcher.reportEvent(json.optString(decryptTextAlt((short) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)), 994686044 - View.MeasureSpec.makeMeasureSpec(0, 0), -61 - TextUtils.lastIndexOf("", '0'), android.os.Process.getGidForName("") + 1935763443, (byte) (105 - TextUtils.indexOf("", '0', 0, 0))).intern()), json.optString(decryptTextAlt((short) TextUtils.getOffsetAfter("", 0), 994686028 - MotionEvent.axisFromString(""), -60 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1935763445 - View.resolveSize(0, 0), (byte) (-10 - TextUtils.indexOf("", "", 0, 0))).intern()), json.optString(decryptText("", (36586 - TextUtils.lastIndexOf("", '0', 0))).intern()), json.optString(decryptTextAlt((short) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 994686029, (ViewConfiguration.getLongPressTimeout() >> 16) - 60, 1935763451 - Long.compare(SystemClock.elapsedRealtime(), 0L), (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 71)).intern()));
        }
    }

    @Override
    public final void onPageReady(WebView webView) {
        this.owner.checkAndReport(webView);
    }

    @Override
    public final void sendMessage(WebView webView, String message) {
        try {
            // Builds {SEND_NATIVE_MESSAGE: {MESSAGE: message, CONDITION: CONDITION_NATIVE}} and
            // passes this client to reportWithCode.
            JSONObject sendNativeMessageCond = new JSONObject();
            sendNativeMessageCond.put(BridgeKeys.MESSAGE, message);
            sendNativeMessageCond.put(BridgeKeys.CONDITION, BridgeKeys.CONDITION_NATIVE);
            JSONObject jsonSendNativeMessage = new JSONObject();
            jsonSendNativeMessage.put(BridgeKeys.SEND_NATIVE_MESSAGE, sendNativeMessageCond);
            this.owner.reportWithCode(jsonSendNativeMessage, webView, this, this.owner.targetFor(webView));
        } catch (Exception exception) {
            // Any failure while building or reporting is logged with the flag false and not
            // rethrown, so callers never see it.
            LogDispatcher.logError(decryptText("", (View.MeasureSpec.getSize(0) + 24907)).intern(), decryptText("", (AndroidCharacter.getMirror('0') + 39829)).intern(), exception, false);
        }
    }

    @Override
    public final void dispatchDeferred(WebView webView, String data, boolean success) {
        // The page-load result is handled off the main thread through PageLoadTask.
        ThreadDispatcher.runOffMainThread(new PageLoadTask(this, webView, data, success));
    }

    final void postRequest(WebView webView, String data, boolean success) {
        // Work that must touch the WebView is posted to the main thread through LoadUrlTask.
        ThreadDispatcher.runOnMainThread(new LoadUrlTask(this, webView, data, success));
    }

    // Decodes a string by XOR-ing each char with its index times the key and the cipher key.
    private static String decryptText(String encrypted, int key) {
        // A null input leaves chars null, so chars.length throws NullPointerException inside the
        // lock.
        char[] chars = encrypted != null ? encrypted.toCharArray() : null;
        String decoded;
        // The key and index are static and shared, so the lock keeps concurrent calls from
        // overwriting each other's loop position.
        synchronized(XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[chars.length];
            XorCipherState.index = 0;

            while(XorCipherState.index < chars.length) {
                // The mask grows with position: at index 3 with key 7 the char is XORed with 21
                // and with cipherKey, and the cast keeps only the low 16 bits.
                result[XorCipherState.index] = (char)((int)(chars[XorCipherState.index] ^ (XorCipherState.index * XorCipherState.key) ^ cipherKey));
                XorCipherState.index++;
            }

            decoded = new String(result);
        }

        return decoded;
    }

    // Decodes a string from the static data table, each char derived from the previous one.
    private static String decryptTextAlt(short keyShift, int keyOrigin, int keyOrientation, int key, byte dataLimit) {
        synchronized(ShiftCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // The output length is dataBase plus keyOrientation; only the sum -1 makes the length
            // come from the table instead.
            int dataOrientation = dataBase + keyOrientation;
            boolean optimize = dataOrientation == -1;
            if (optimize) {
                if (byteData != null) {
                    // The table entry is offset by dataBase and narrowed to a byte, so the length
                    // then lies between -128 and 127.
                    dataOrientation = (byte) (byteData[keyOffset + key] + dataBase);
                } else {
                    dataOrientation = (short) (shortData[keyOffset + key] + dataBase);
                }
            }

            // A length of zero or less returns an empty string without touching the table.
            if (dataOrientation > 0) {
                // Reading starts at this position and moves backward one entry per char, because
                // of position--.
                ShiftCipherState.position = dataOrientation - 2 + keyOffset + key + (optimize ? 1 : 0);
                ShiftCipherState.xorKey = dataLimit;
                // The first char comes only from the sum keyOrigin + dataOffset, which wraps on
                // int overflow and is cut to 16 bits by the cast.
                ShiftCipherState.current = (char)(keyOrigin + dataOffset);
                builder.append(ShiftCipherState.current);
                ShiftCipherState.previous = ShiftCipherState.current;
                ShiftCipherState.count = 1;

                while(ShiftCipherState.count < dataOrientation) {
                    if (byteData != null) {
                        // Each later char is the previous char plus (table entry + keyShift,
                        // narrowed to a byte) XOR dataLimit, so one wrong entry shifts every char
                        // after it.
                        ShiftCipherState.current = (char)(ShiftCipherState.previous + ((byte) (byteData[ShiftCipherState.position--] + keyShift) ^ ShiftCipherState.xorKey));
                    } else {
                        ShiftCipherState.current = (char)(ShiftCipherState.previous + ((short) (shortData[ShiftCipherState.position--] + keyShift) ^ ShiftCipherState.xorKey));
                    }

                    builder.append(ShiftCipherState.current);
                    ShiftCipherState.previous = ShiftCipherState.current;
                    ShiftCipherState.count++;
                }
            }

            String result = builder.toString();
            return result;
        }
    }
}
