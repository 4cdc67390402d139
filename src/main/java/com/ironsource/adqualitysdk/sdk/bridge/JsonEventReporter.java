/*
 * Wraps another EventSink so that each event first gets its JSON payload stamped with a target
 * description and a timestamp, then is written to the diagnostics log under an event name, and is
 * finally passed to the chosen sink. Every report method follows these three steps.
 * attachEventInfo changes the payload in place, logEvent records it, and resolveSink picks the
 * delegate. Until setSink is given a non-null sink, events go to the defaultSink created with the
 * object. Subclasses supply describeTarget, which is called only when the payload has no target
 * entry yet.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEventReporter<K,T> implements EventSink<K,T> {

    /**
     * Key characters used only by blockDecode's rounds, where they are added into the mixing of
     * each half of a block.
     */
    private static char cipherKey1 = '\u92a0';
    private static char cipherKey0 = '\udaa2';
    private static char cipherKey3 = '\uc80d';
    /**
     * XORed into every character by xorDecode. Only the low 16 bits end up in the result, because
     * each value is cast down to char.
     */
    private static long xorKey = -7908161712958246690L;
    private static char cipherKey2 = '\u7bea';

    /**
     * Delegate set through setSink. It may be null, in which case resolveSink falls back to
     * defaultSink.
     */
    private EventSink<K,T> sink;

    private EventSink<K,T> defaultSink = new NoOpEventSink<>();

    public final void setSink(EventSink<K,T> sink) {
        this.sink = sink;
    }

    /**
     * Resolved again on every event, so a setSink call takes effect from the next event on, and
     * setSink(null) goes back to the default.
     */
    private EventSink<K,T> resolveSink() {
        return sink != null ? sink : defaultSink;
    }

    @Override
    public void reportPageStart(JSONObject json, K key, T target) {
        // The payload is stamped before logging, so the log line and the delegate both see the
        // same object with target and time already added.
        json = attachEventInfo(json, target);
        logEvent(xorDecode("",
                39883 - TextUtils.getTrimmedLength("")).intern(), json);
        resolveSink().reportPageStart(json, key, target);
    }

    @Override
    public void reportPageFinish(JSONObject json, K view, T target) {
        json = attachEventInfo(json, target);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        logEvent(xorDecode("",
                60588 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), json);
        resolveSink().reportPageFinish(json, view, target);
    }

    @Override
    public final void reportWithValue(JSONObject json, K view, Object extra, T target) {
        json = attachEventInfo(json, target);
        logEvent(blockDecode("", 11 - View.resolveSize(0, 0)).intern(), json);
        resolveSink().reportWithValue(json, view, extra, target);
    }

    @Override
    public final void reportWithTag(JSONObject json, K view, Object extra, T target) {
        json = attachEventInfo(json, target);
        logEvent(xorDecode("",
                6732 - TextUtils.indexOf("", '0')).intern(), json);
        resolveSink().reportWithTag(json, view, extra, target);
    }

    @Override
    public final void reportError(JSONObject json, K view, T target) {
        json = attachEventInfo(json, target);
        logEvent(blockDecode("", TextUtils.indexOf("", "") + 9).intern(), json);
        resolveSink().reportError(json, view, target);
    }

    @Override
    public final void reportRender(JSONObject json, K view, T target) {
        json = attachEventInfo(json, target);
        logEvent(blockDecode("",
                14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), json);
        resolveSink().reportRender(json, view, target);
    }

    @Override
    public final void reportWithCode(JSONObject json, K view, Object extra, T target) {
        json = attachEventInfo(json, target);
        logEvent(xorDecode("", -16729359 - Color.rgb(0, 0, 0)).intern(), json);
        resolveSink().reportWithCode(json, view, extra, target);
    }

    @Override
    public final void reportVisible(JSONObject json, K view, T target) {
        json = attachEventInfo(json, target);
        logEvent(xorDecode("",
                53101 - View.MeasureSpec.getSize(0)).intern(), json);
        resolveSink().reportVisible(json, view, target);
    }

    /**
     * The message is the runtime class name, a decoded separator and the event name, so subclasses
     * are logged under their own class name.
     */
    private void logEvent(String method, JSONObject json) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Diagnostics.log(blockDecode("",
                15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                getClass().getName() + blockDecode("", 3 - TextUtils.getOffsetBefore("", 0)).intern() + method,
                json);
    }

    /**
     * Changes the given object and returns that same instance, so json must not be null. Existing
     * target or time entries are kept, which lets a caller set them in advance.
     */
    private JSONObject attachEventInfo(JSONObject json, T target) {
        try {
            if (!json.has(JsonKeys.KEY_TARGET)) {
                json.put(JsonKeys.KEY_TARGET, describeTarget(target));
            }
            if (!json.has(JsonKeys.KEY_TIME)) {
                json.put(JsonKeys.KEY_TIME, SecureUtils.getCurrentTimeMillis());
            }
        } catch (JSONException e) {
            Diagnostics.logException(blockDecode("",
                    KeyEvent.normalizeMetaState(0) + 14).intern(),
                    blockDecode("",
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25).intern(), e);
        }
        return json;
    }

    // Decodes an obfuscated string literal with a position-dependent XOR.
    private static String xorDecode(String encoded, int multiplier) {
        // Each output character is the input character XOR (index × multiplier) XOR xorKey, cut to
        // 16 bits. For example, at index 2 with multiplier m, the character is XORed with 2m and
        // then with the key.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop counter and the multiplier are shared static fields, so the lock keeps
        // concurrent decodes from changing each other's index in the middle of a loop.
        synchronized (XorCipherState.lock) {
            XorCipherState.multiplier = multiplier;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                decoded[XorCipherState.index] = (char) (int) (chars[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.multiplier ^ xorKey);
                XorCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes an obfuscated string literal two chars at a time with a 16-round block cipher.
    private static String blockDecode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // BlockCipherState.index is shared static state, guarded in the same way as in xorDecode.
        synchronized (BlockCipherState.lock) {
            char[] decoded = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            // Reads characters in pairs through chars[index + 1], so the encoded input is expected
            // to have an even length.
            while (BlockCipherState.index < chars.length) {
                block[0] = chars[BlockCipherState.index];
                block[1] = chars[BlockCipherState.index + 1];
                int sum = 58224;
                // Each round updates the right half from the left half, then updates the left half
                // from the new right half, then lowers sum by a fixed step. All arithmetic wraps
                // at 16 bits through the char casts.
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + cipherKey0 ^ (left >>> 5) + cipherKey1));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + cipherKey2;
                    block[0] = (char) (left - ((newRight >>> 5) + cipherKey3 ^ mixed));
                    sum -= 40503;
                }
                decoded[BlockCipherState.index] = block[0];
                decoded[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Only the first length characters are kept, which drops any padding left by the
            // pairwise layout; length must not be larger than the input size.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Called only by attachEventInfo, and only when the payload has no target entry.
     */
    protected abstract String describeTarget(T target);

}
