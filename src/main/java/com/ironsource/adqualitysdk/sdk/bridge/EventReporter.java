/*
 * Builds analytics events on one dedicated background thread and decorates them with shared
 * properties. sendEvent and sendEvents only post a SendEventTask or SendEventsTask to the handler
 * made in the constructor, so all event building runs one task at a time on that looper thread.
 * Those tasks call back into withDefaults, which layers timestamps, the channel name, mode,
 * counter and optional device data onto the base reporter's output. The counter and depth fields
 * are package-visible so the tasks can update them, and two static decoders produce JSON key
 * strings at run time, each under its own lock because they share static scratch state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event emitter
 */
public final class EventReporter extends BaseEventReporter {

    /**
     * Callback for asynchronous event generation
     */
    public interface EventCallback {

        /**
         * Event generation callback
         * @param event Generated event
         */
        void onEventGenerated(JSONObject event);
    }

    // Keys used by decryptWithKey
    private static char streamMaskChar = '\u1095';
    /**
     * XORed, together with streamMaskChar and streamMaskLong, into every output character of
     * decryptWithKey, so changing any of the three changes every string it produces.
     */
    private static int streamMaskInt;
    // Keys used by decodeString
    private static char rightShiftKeyLow = '\u0fff';
    /**
     * These four keys enter all 16 mixing rounds of decodeString for every character pair, so
     * altering one changes every decoded result.
     */
    private static char leftShiftKeyHigh = '\u43c0';
    private static long streamMaskLong;
    private static char rightShiftKeyHigh = '\u983b';
    private static char leftShiftKeyLow = '\u34b1';

    //region Instance fields
    private int mode;
    /**
     * Incremented by SendEventTask only for one particular event name, and reported through
     * getCounter, which substitutes 1 while it is still 0.
     */
    int counter;
    /**
     * Sequence number handed to each event SendEventTask builds: read, then incremented, so
     * starting at 1 makes the first event number 1.
     */
    int depth;
    /**
     * Written under a decoded key into every object that withDefaults returns without a JSON
     * error.
     */
    private String eventName;
    /**
     * Handler of the thread on which events are generated
     */
    private Handler handler;
    //endregion

    /**
     * Constructor
     * @param context      Parent context
     * @param state        Parent context state
     * @param mode         Mode value added to every event
     * @param channelName  Name added to every event
     * @param lastSendTime Time value passed to the base reporter
     */
    EventReporter(Context context, SdkState state, int mode, String channelName, long lastSendTime) {
        super(context, state, lastSendTime);
        this.mode = mode;
        counter = 0;
        depth = 1;
        eventName = channelName;

        // The thread must be started before getLooper is called, because the handler needs the
        // running thread's looper to deliver posted tasks.
        HandlerThread eventHandlingThread = new HandlerThread(decodeString("",
                (byte) KeyEvent.getModifierMetaStateMask() + 24).intern());
        eventHandlingThread.start();

        // Tasks posted by sendEvent and sendEvents run in post order on this single thread, one
        // after another.
        handler = new Handler(eventHandlingThread.getLooper());
    }

    /**
     * Generate event on the event thread
     * @param type Event type
     * @param data Data for event
     * @param callback Event callback
     */
    public synchronized void sendEvent(
            final String type,
            final JSONObject data,
            final JSONObject ids,
            final boolean doNotSend,
            final EventCallback callback
    ) {
        // Only queues the work; the callback later gets the built event through ThreadDispatcher,
        // not on the calling thread.
        handler.post(new SendEventTask(
                this,
                type,
                data,
                ids,
                doNotSend,
                callback
        ));
    }

    /**
     * Generate event on the event thread
     * @param data Data for event
     * @param callback Event callback
     */
    public void sendEvents(
            final JSONArray data,
            final boolean doNotSend,
            final EventCallback callback
    ) {
        // The whole array is placed under one key of a defaults-only object; its entries are not
        // decorated one by one.
        handler.post(new SendEventsTask(
                this,
                doNotSend,
                data,
                callback
        ));
    }

    /**
     * Get event counter value, at least 1
     * @return Event counter value
     */
    private int getCounter() {
        // Example: before any counted event the field is 0 and 1 is reported; after three counted
        // events 3 is reported.
        return counter == 0 ? 1 : counter;
    }

    /**
     * Add default properties
     * @param event Event to add properties to
     * @param isEvent Whether device info is added
     * @return Event with properties added
     * @throws JSONException JSON error
     */
    @Override
    public JSONObject withDefaults(
            JSONObject event,
            boolean headers,
            boolean isEvent,
            boolean isSession
    ) throws JSONException {
        long currentTime;
        long eventTimestamp;
        // Both clocks are sampled together under the instance lock so they describe the same
        // moment, before the base defaults are added.
        synchronized (this) {
            currentTime = SecureUtils.getCurrentTimeMillis();
            eventTimestamp = SecureUtils.getElapsedRealtime();
        }

        event = super.withDefaults(event, headers, isEvent, isSession);
        try {
            // A session start time may arrive under EVENT_TIMESTAMP; it is read and removed so
            // that only the keys written below carry timing.
            long sessionStartedUtcTimestamp = event.optLong(JsonKeys.EVENT_TIMESTAMP);
            event.remove(JsonKeys.EVENT_TIMESTAMP);
            // With no start time, session start is taken as now and the elapsed reading is stored
            // unchanged.
            if (sessionStartedUtcTimestamp == 0L) {
                sessionStartedUtcTimestamp = currentTime;
            } else {
                char seedXor = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 60315);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Only when a start time exists are the raw current time and raw elapsed reading
                // also stored, before the adjustment below.
                event.put(decryptWithKey(seedXor, "\0\0\0\0", "", "",
                        -1783369669 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                        currentTime);
                event.put(decodeString("", 3 - View.getDefaultSize(0, 0)).intern(), eventTimestamp);
                // Moves the elapsed reading back by the wall-clock time since session start: start
                // 1000, now 4000, elapsed 9000 gives 9000 - 3000 = 6000.
                eventTimestamp -= currentTime - sessionStartedUtcTimestamp;
            }
            event.put(decryptWithKey((char) (28135 - ImageFormat.getBitsPerPixel(0)), "\0\0\0\0", "",
                    "", (ViewConfiguration.getDoubleTapTimeout() >> 16) - 179502590).intern(),
                    sessionStartedUtcTimestamp);
            char timestampSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4446);
            float minVolume = AudioTrack.getMinVolume();
            event.put(decryptWithKey(timestampSeed, "\0\0\0\0", "", "",
                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern(), eventTimestamp);
            event.put(decodeString("", 3 - TextUtils.indexOf("", '0', 0, 0)).intern(), eventName);
            event.put(decryptWithKey((char) (50001 - TextUtils.indexOf("", '0')), "\0\0\0\0", "",
                    "", 203988189 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                    mode);
            // The counter value written here is never below 1, because getCounter replaces 0.
            char counterSeed = (char) (2158 - AndroidCharacter.getMirror('0'));
            float complexToFloat = TypedValue.complexToFloat(0);
            event.put(decryptWithKey(counterSeed, "\0\0\0\0", "", "",
                    1730083786 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), getCounter());
            // The boolean flag is added only while SdkManager asks for flagged events; otherwise
            // the key is absent rather than false.
            if (SdkManager.getInstance().shouldFlagEvents()) {
                float complexToFloat1 = TypedValue.complexToFloat(0);
                event.put(decodeString("",
                        4 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)).intern(), true);
            }
            DeviceInfoService deviceInfoService = SdkManager.getInstance().getDeviceInfoService();
            if (deviceInfoService != null) {
                String val = deviceInfoService.getString();

                // Empty or null strings are skipped, so the key appears only with real content.
                if (!TextUtils.isEmpty(val)) {
                    event.put(decryptWithKey((char) (27121 - AndroidCharacter.getMirror('0')), "\0\0\0\0",
                            "", "", Drawable.resolveOpacity(0, 0) + 155190249)
                            .intern(), val);
                }
            }
            // SendEventTask passes true and SendEventsTask passes false, so only single events get
            // the nested device object.
            if (isEvent) {
                addDeviceInfo(event);
            }
        } catch (JSONException e2) {
            // JSON failures are logged rather than thrown, so the returned object may hold only
            // the keys written before the failure.
            Diagnostics.logException(decodeString("",
                    23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
                    decodeString("",
                    24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                    e2
            );
        }
        return event;
    }

    /**
     * Add device info
     * @param headers Event to add the device info to
     */
    private synchronized void addDeviceInfo(JSONObject headers) {
        // Builds the device object from the CommData name, version, type and details via
        // JsonUtils.fromValues and nests it under one decoded key; a put failure is only logged.
        CommData commData = CommDataProvider.getInstance().getCommData();
        JSONObject device = JsonUtils.fromValues(
                commData.getName(),
                commData.getVersion(),
                commData.getType(),
                commData.getDetails()
        );
        try {
            headers.put(decodeString("",
                    KeyEvent.keyCodeFromString("") + 9).intern(), device);
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            Diagnostics.logException(decodeString("",
                    24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(),
                    decryptWithKey((char) (37181 - KeyEvent.normalizeMetaState(0)), "\0\0\0\0", "",
                    "",
                    View.resolveSizeAndState(0, 0, 0)).intern(),
                    e);
        }
    }

    // Decodes an obfuscated string constant, two chars per block over 16 rounds.
    private static String decodeString(String encoded, int length) {
        // Processes the input two characters at a time, so input length must be even; each pair is
        // unmixed in 16 rounds with sum starting at 58224 and dropping by 40503 per round, and
        // length then trims the result.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // BlockDecodeState.index is static, so the lock keeps concurrent calls from stepping each
        // other's position.
        synchronized (BlockDecodeState.LOCK) {
            char[] decoded = new char[chars.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < chars.length) {
                block[0] = chars[BlockDecodeState.index];
                block[1] = chars[BlockDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + leftShiftKeyHigh ^ (left >>> 5) + rightShiftKeyHigh));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + leftShiftKeyLow;
                    block[0] = (char) (left - ((newRight >>> 5) + rightShiftKeyLow ^ mixed));
                    sum -= 40503;
                }
                decoded[BlockDecodeState.index] = block[0];
                decoded[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string constant with a generated key stream.
    private static String decryptWithKey(char seedXor, String state, String seed, String encoded, int stateOffset) {
        // Generates a key stream from a four-character seed and state: each step multiplies a seed
        // character by 32718, adds a carry, keeps the remainder mod 65535 as the new seed
        // character and the quotient as the next carry, then XORs it with the input and the three
        // masks.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        String result;
        // The lock guards the static index and current value that every call overwrites.
        synchronized (KeyStreamDecodeState.LOCK) {
            char[] seedCopy = seedChars.clone();
            char[] stateCopy = stateChars.clone();
            // seedXor and stateOffset perturb the first seed character and the third state
            // character, so the same strings give different streams for different arguments.
            seedCopy[0] = (char) (seedXor ^ seedCopy[0]);
            stateCopy[2] += (char) stateOffset;
            int length = input.length;
            char[] output = new char[length];
            KeyStreamDecodeState.index = 0;
            while (KeyStreamDecodeState.index < length) {
                // Positions cycle through 0 to 3, so the four seed and state slots are reused for
                // inputs of any length.
                int carryIndex = (KeyStreamDecodeState.index + 2) % 4;
                int targetIndex = (KeyStreamDecodeState.index + 3) % 4;
                KeyStreamDecodeState.current = (char) ((seedCopy[KeyStreamDecodeState.index % 4] * 32718 + stateCopy[carryIndex]) % 65535);
                stateCopy[targetIndex] = (char) ((seedCopy[targetIndex] * 32718 + stateCopy[carryIndex]) / 65535);
                seedCopy[targetIndex] = KeyStreamDecodeState.current;
                int position = KeyStreamDecodeState.index;
                char encodedChar = input[KeyStreamDecodeState.index];
                output[position] = (char) (int) (seedCopy[targetIndex] ^ encodedChar ^ streamMaskLong ^ streamMaskInt ^ streamMaskChar);
                KeyStreamDecodeState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
