/*
 * Turns relative timing values in a JSON event into absolute ones, using clock readings taken once
 * the shared config holder is ready. The constructor registers a callback that reads elapsed time,
 * uptime and a last-seen value from the timestamp source and derives two offsets, startTime and
 * lastTime. Until that callback runs, pending stays null and persist does nothing. Once it has
 * run, persist calls saveState only when neither marker key is present yet. saveState picks one
 * offset from a version field and a tolerance check, then applies that same offset to a top-level
 * timestamp, a counter and a nested value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class TimingTracker {

    /**
     * Static parameters for the decoders: decodeShifted subtracts shiftBase from every char, and
     * decodeXor reads from encodedChars and mixes each char with xorKey times its index.
     */
    private static int shiftBase = 175;
    private static char[] encodedChars = {};
    private static long xorKey = -8963835845049146512L;

    /**
     * startTime is elapsed time minus uptime and lastTime is elapsed time minus lastSeen; for
     * example elapsed 10000, uptime 4000 and lastSeen 3000 give startTime 6000 and lastTime 7000.
     */
    private long startTime;
    private long lastTime;
    private long currentTime;
    private long lastSeen;
    /**
     * Null until the callback runs; TRUE when the source gave a nonzero elapsed time, FALSE when
     * uptime had to stand in for it.
     */
    private Boolean pending = null;
    /**
     * Compared in saveState with the event's version field to choose which offset to apply.
     */
    private int expectedVersion;

    TimingTracker(int version) {
        expectedVersion = version;
        // The fields below are written inside this callback, possibly after construction, so
        // readers must wait for pending to become non-null.
        AdConfigHolder.getInstance().whenReady(new Callback() {
            private static final long STRING_KEY = -3200782027641499069L;

            @Override
            public final void onComplete() {
                TimestampSource source = AdConfigHolder.getInstance().getTimestampSource();
                long elapsedRealtime = source.getElapsedTime();
                // A zero elapsed time falls back to uptime, and if both uptime reads agree,
                // startTime comes out as 0.
                if (elapsedRealtime == 0L) {
                    pending = Boolean.FALSE;
                    elapsedRealtime = source.getUptime();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Logs a message with no exception attached to record that the fallback was
                    // taken.
                    LogDispatcher.log(decodeKeyed("",
                            33211 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(),
                            decodeKeyed("",
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 11299).intern(), null, false);
                } else {
                    pending = Boolean.TRUE;
                }

                // lastSeen must be read before lastTime is derived from it on the lines below.
                lastSeen = source.getLastSeen();
                currentTime = source.getUptime();
                lastTime = elapsedRealtime - lastSeen;
                startTime = elapsedRealtime - currentTime;
            }

            // Decodes an obfuscated string by xor-ing each char with its index, the given key and STRING_KEY.
            private String decodeKeyed(String encoded, int key) {
                // Each output char is the input char xor its index times key xor STRING_KEY, cut
                // to 16 bits by the cast; the shared index and key sit under one lock, so
                // concurrent calls run one at a time.
                char[] source = encoded != null ? encoded.toCharArray() : null;
                String result;
                synchronized (KeyedXorDecodeState.lock) {
                    KeyedXorDecodeState.key = key;
                    char[] chars = new char[source.length];
                    KeyedXorDecodeState.index = 0;
                    while (KeyedXorDecodeState.index < source.length) {
                        chars[KeyedXorDecodeState.index] = (char) (source[KeyedXorDecodeState.index]
                                ^ KeyedXorDecodeState.index * KeyedXorDecodeState.key ^ STRING_KEY);
                        KeyedXorDecodeState.index++;
                    }
                    result = new String(chars);
                }
                return result;
            }
        });
    }

    // Writes the timing fields only when none of the marker keys are present yet.
    final boolean persist(JSONObject jSONObject) {
        // Both conditions are needed: markers already present mean the event was handled before,
        // and a null pending means there are no offsets yet.
        if (!hasRequiredKeys(jSONObject) && this.pending != null) {
            try {
                // Returns true only when saveState finishes without throwing; saveState absorbs
                // its own JSONException, so the catch below sees other exceptions.
                saveState(jSONObject);
                return true;
            } catch (Exception e) {
                String tag = decodeShifted((byte) KeyEvent.getModifierMetaStateMask() + 22, false,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 281,
                        "",
                        12 - View.MeasureSpec.getSize(0)).intern();
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                int deadChar = KeyEvent.getDeadChar(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                LogDispatcher.log(tag,
                        decodeXor(key, deadChar, 26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                        e, false);
                return false;
            }
        }
        // Reached when a marker key already exists or the callback has not yet run.
        return false;
    }

    private void saveState(JSONObject jSONObject) {
        try {
            long timestamp;
            boolean usesLastTime;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // A missing version field reads as 1, so with expectedVersion 2 an event lacking it
            // takes the startTime branch unless the tolerance check passes.
            if (jSONObject.optInt(decodeXor((char) ((ViewConfiguration.getTouchSlop() >> 8) + 5877),
                    (KeyEvent.getMaxKeyCode() >> 16) + 25,
                    3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), 1)
                    != expectedVersion && !isWithinTolerance(jSONObject)) {
                // optLong yields 0 for a missing key, so an absent source value makes the
                // timestamp equal to startTime alone.
                timestamp = jSONObject.optLong(decodeXor((char) (8428 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        AndroidCharacter.getMirror('0') - 15, Color.argb(0, 0, 0, 0) + 3).intern()) + startTime;
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 289;
                float complexToFloat = TypedValue.complexToFloat(0);
                // Stores startTime itself under a second key next to the shifted timestamp.
                jSONObject.put(decodeShifted(length, false, offset, "",
                        2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), startTime);
                usesLastTime = false;
            } else {
                // Chosen when the version matches or the gaps agree within tolerance; the relative
                // value is shifted by lastTime instead.
                timestamp = jSONObject.optLong(decodeXor((char) (TextUtils.indexOf("", '0', 0) + 13379),
                        28 - (ViewConfiguration.getTouchSlop() >> 8), 1 - ExpandableListView.getPackedPositionChild(0L))
                        .intern()) + lastTime;
                jSONObject.put(decodeXor((char) (46933 - ExpandableListView.getPackedPositionGroup(0L)),
                        (android.os.Process.myTid() >> 22) + 30, 3 - Color.red(0)).intern(), lastTime);
                usesLastTime = true;
            }

            // Written in both branches, so the event always carries a timestamp once this line is
            // reached.
            jSONObject.put(JsonKeys.TIMESTAMP, timestamp);

            // pending is non-null here because persist checks it, and FALSE adds a false flag
            // showing the uptime fallback was used.
            if (!pending.booleanValue()) {
                float length = PointF.length(0.0F, 0.0F);
                jSONObject.put(decodeShifted((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3, false,
                        KeyEvent.normalizeMetaState(0) + 290, "",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 2).intern(), false);
            }

            // The same branch flag goes to both helpers, so the counter and nested value use the
            // same offset as the timestamp.
            saveCounters(jSONObject, usesLastTime);
            adjustNestedTimestamp(jSONObject, usesLastTime);
        } catch (JSONException e) {
            // the object is left as far as it was written
        }
    }

    /**
     * True when either of two keys is present; both lookups must fail for persist to go ahead.
     */
    private static boolean hasRequiredKeys(JSONObject json) {
        boolean has = json.has(decodeXor((char) (46933 - Gravity.getAbsoluteGravity(0, 0)),
                30 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 3).intern());
        if (!has) {
            int length = TextUtils.indexOf("", '0', 0, 0) + 4;
            int offset = 289 - ExpandableListView.getPackedPositionGroup(0L);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (!json.has(decodeShifted(length, false, offset, "",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1).intern())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing unless the counter key exists; otherwise it writes the stored value plus the
     * branch's offset, where a missing value counts as 0.
     */
    private void saveCounters(JSONObject jSONObject, boolean z) {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2;
        int offset = 290 - TextUtils.getTrimmedLength("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        if (jSONObject.has(decodeShifted(length, true, offset, "",
                -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
            long value;
            if (z) {
                value = jSONObject.optLong(decodeXor((char) (5887 - TextUtils.getTrimmedLength("")),
                        36 - ExpandableListView.getPackedPositionType(0L), 2 - TextUtils.lastIndexOf("", '0')).intern())
                        + lastTime;
            } else {
                int valueLength = 3 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                value = jSONObject.optLong(decodeShifted(valueLength, true, 291 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        "", 1 - View.combineMeasuredStates(0, 0)).intern()) + startTime;
            }
            try {
                jSONObject.put(decodeShifted(3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 290, "",
                        View.MeasureSpec.getMode(0) + 1).intern(), value);
            } catch (JSONException e) {
                // the counter is simply not written
            }
        }
    }

    /**
     * Looks for a nested object and returns at once when it is absent or not an object.
     */
    private void adjustNestedTimestamp(JSONObject jSONObject, boolean z) {
        JSONObject nested = jSONObject.optJSONObject(decodeXor((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                39 - TextUtils.getTrimmedLength(""), 8 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        if (nested == null) {
            return;
        }
        Long adjusted = null;
        if (!z) {
            long optLong = nested.optLong(decodeXor((char) (12173 - KeyEvent.normalizeMetaState(0)),
                    View.resolveSize(0, 0) + 48, -TextUtils.indexOf("", '0', 0, 0)).intern());
            // Only positive values are shifted, so a zero or missing nested value is left
            // untouched.
            if (optLong > 0L) {
                adjusted = optLong + startTime;
            }
        } else {
            long optLong = nested.optLong(decodeShifted(-ImageFormat.getBitsPerPixel(0), false,
                    Gravity.getAbsoluteGravity(0, 0) + 292, "", 1 - TextUtils.getCapsMode("", 0, 0)).intern());
            if (optLong > 0L) {
                adjusted = optLong + lastTime;
            }
        }
        // The shifted value is written back into the nested object, not the top-level one.
        if (adjusted != null) {
            try {
                nested.put(decodeXor((char) (12173 - (KeyEvent.getMaxKeyCode() >> 16)), 48 - View.getDefaultSize(0, 0),
                        1 - View.MeasureSpec.getSize(0)).intern(), adjusted);
            } catch (JSONException e) {
                // the nested value is simply not written
            }
        }
    }

    /**
     * Compares the device gap currentTime minus lastSeen with the gap between two event fields;
     * currentTime 4000, lastSeen 3000 and fields 5005 and 4000 give |1000 minus 1005| = 5, which
     * is within the limit of 10.
     */
    private boolean isWithinTolerance(JSONObject jSONObject) {
        long difference = currentTime - lastSeen;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        return Math.abs(difference - (jSONObject.optLong(decodeXor((char) (8429 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                TextUtils.lastIndexOf("", '0', 0) + 34, (ViewConfiguration.getLongPressTimeout() >> 16) + 3).intern())
                - jSONObject.optLong(decodeXor((char) (android.os.Process.getGidForName("") + 13379),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 28, Color.rgb(0, 0, 0) + 16777218).intern()))) <= 10L;
    }

    // Decodes an obfuscated string by shifting each char, then optionally rotating and reversing the result.
    private static String decodeShifted(int length, boolean reverse, int offset, String encoded, int rotation) {
        // Each char becomes source plus offset minus shiftBase, then is rotated left by rotation
        // and optionally reversed; rotating "abcde" by 2 gives "cdeab", and reversing that gives
        // "baedc".
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (ShiftDecodeState.lock) {
            char[] chars = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = source[ShiftDecodeState.index];
                chars[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + offset);
                chars[ShiftDecodeState.index] -= shiftBase;
                ShiftDecodeState.index++;
            }
            // The rotation moves chars from index rotation to the front and the first rotation
            // chars to the end, so rotation must not exceed length.
            if (rotation > 0) {
                ShiftDecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftDecodeState.shift, ShiftDecodeState.shift);
                System.arraycopy(copy, ShiftDecodeState.shift, chars, 0, length - ShiftDecodeState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = chars[length - ShiftDecodeState.index - 1];
                    ShiftDecodeState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes an obfuscated string from the shared char table starting at the given position.
    private static String decodeXor(char key, int start, int length) {
        String result;
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                chars[XorDecodeState.index] = (char) (encodedChars[XorDecodeState.index + start]
                        ^ XorDecodeState.index * xorKey ^ key);
                XorDecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
