/*
 * Builds one batch envelope on the reporter's thread: it asks EventReporter.withDefaults for a
 * defaults-only object, puts the caller's JSONArray under a decoded key, logs any JSON failure,
 * and then delivers the object to the callback via ThreadDispatcher. decryptShort rebuilds keys
 * and log text from either the static byte table or the short table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SendEventsTask extends Task {
    /**
     * Added to the requested length in decryptShort; a sum of -1 means the length is read from a
     * table instead.
     */
    private static int lengthOffset = 11;
    private static short[] shortTable;
    /**
     * Added to growPower to give the first character of every decryptShort result.
     */
    private static int charOffset = -708536083;
    /**
     * Base index into the tables, combined with curMsgId to find a string's length entry and its
     * last data entry.
     */
    private static int tableOffset = 1667463238;
    private static byte[] byteTable = {};
    private EventReporter reporter;
    private boolean flag;
    private JSONArray events;
    final EventReporter.EventCallback callback;

    SendEventsTask(EventReporter reporter, boolean flag, JSONArray events, EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.flag = flag;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            // run cannot throw checked exceptions, so failures are wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private void execute() throws Exception {
        // withDefaults gets no event of its own and isEvent false, so the envelope carries
        // defaults and timing but no device object.
        JSONObject full = reporter.withDefaults(null, flag, false, false);
        try {
            full.put(decryptShort((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.alpha(0) + 708536184,
                    Color.rgb(0, 0, 0) + 16777211, -1667463238 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 27)).intern(), events);
        } catch (JSONException e) {
            // On a put failure the tag and message are decoded and logged, and the envelope is
            // still delivered without the events array.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decryptShort((short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                    708536148 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                    KeyEvent.normalizeMetaState(0) - 1667463233,
                    (byte) (-24 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
            short tableShift = (short) Color.alpha(0);
            float maxVolume = AudioTrack.getMaxVolume();
            int firstChar = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 708536151;
            int length = -16777203 - Color.rgb(0, 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Diagnostics.logException(tag, decryptShort(tableShift, firstChar, length,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1667463212,
                    (byte) (58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), e);
        }
        // The effectively final alias lets the anonymous task capture the envelope.
        final JSONObject eventCopy = full;
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                callback.onEventGenerated(eventCopy);
            }
        });
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decryptShort(short hashKey, int growPower, int lastMsgId, int curMsgId, byte msgLen) {
        // Result length is lastMsgId + lengthOffset unless that sum is -1, when it is read from
        // the table; a non-positive length returns an empty string.
        String result;
        synchronized (DecodeState3.LOCK) {
            StringBuilder sb = new StringBuilder();
            int lengthBase = lengthOffset;
            int length = lastMsgId + lengthBase;
            boolean isByteTable;
            if (length == -1) {
                isByteTable = true;
            } else {
                isByteTable = false;
            }
            if (isByteTable) {
                byte[] byteTableTemp = byteTable;
                // byteTable is used whenever it is non-null, and shortTable only when it is null,
                // both here and in the loop below.
                if (byteTableTemp != null) {
                    length = (byte) (byteTableTemp[tableOffset + curMsgId] + lengthBase);
                } else {
                    length = (short) (shortTable[tableOffset + curMsgId] + lengthBase);
                }
            }
            if (length > 0) {
                DecodeState3.position = curMsgId + length - 2 + tableOffset + (isByteTable ? 1 : 0);
                DecodeState3.key = msgLen;
                // First character is growPower + charOffset; each later one adds ((table value +
                // hashKey) ^ key) to the previous, so previous 100, sum 3, key 1 gives 102.
                DecodeState3.current = (char) (growPower + charOffset);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                while (DecodeState3.index < length) {
                    byte[] byteTableTemp = byteTable;
                    if (byteTableTemp != null) {
                        // The table is read backwards from position, one entry per output
                        // character after the first.
                        byte value = byteTableTemp[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (value + hashKey) ^ DecodeState3.key));
                    } else {
                        short value = shortTable[DecodeState3.position--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (value + hashKey) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
