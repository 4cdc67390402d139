/*
 * Runs on the reporter's thread to build one event: it updates the reporter's counters, tags a
 * copy of the caller's data with name, sequence number and origin fields, passes it through
 * EventReporter.withDefaults and hands the result to the callback via ThreadDispatcher. Keys and
 * fallback values come from decryptKeyed, which rebuilds strings from the static char table under
 * a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONObject;

final class SendEventTask extends Task {

    private static char[] charTable = {};
    private EventReporter reporter;
    private String name;
    private JSONObject extras;
    private JSONObject info;
    private boolean flag;
    final EventReporter.EventCallback callback;

    SendEventTask(EventReporter reporter,
                         String name,
                         JSONObject extras,
                         JSONObject info,
                         boolean flag,
                         EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.name = name;
        this.extras = extras;
        this.info = info;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // run cannot throw checked exceptions, so any failure comes back wrapped in
            // IllegalStateException.
            execute();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void execute() throws Exception {
        // Only events with this one name advance the counter that withDefaults reports.
        if (name.equals(decryptKeyed("", new int[]{}, false).intern())) {
            reporter.counter++;
        }

        // Post-increment: the first event built gets 1 and depth then holds 2.
        int eventNumber = reporter.depth++;
        // Fields are put on the object returned by JsonUtils.copy, not on extras directly.
        JSONObject eventPayload = JsonUtils.copy(extras);
        eventPayload.put(decryptKeyed("", new int[]{}, false).intern(), name);
        eventPayload.put(decryptKeyed("", new int[]{}, false).intern(), eventNumber);

        String clickRef = decryptKeyed("", new int[]{}, false).intern();
        // The origin comes from info's SOURCE when info is present; a missing or empty value falls
        // back to a decoded default.
        if (info != null) {
            clickRef = info.optString(JsonKeys.SOURCE);
            eventPayload.put(JsonKeys.SOURCE_DETAILS, info.optString(JsonKeys.SOURCE_DETAILS, null));
        }
        if (TextUtils.isEmpty(clickRef)) {
            clickRef = decryptKeyed("", new int[]{}, false).intern();
        }

        eventPayload.put(JsonKeys.ORIGIN, clickRef);

        // A value already present in extras is kept, so the initial origin survives later events
        // that reuse the same data.
        if (!eventPayload.has(JsonKeys.INITIAL_ORIGIN)) {
            eventPayload.put(JsonKeys.INITIAL_ORIGIN, clickRef);
        }

        // flag becomes the headers argument, isEvent is true so device info is added, and
        // isSession is true only for one decoded name.
        final JSONObject eventWithoutId = reporter.withDefaults(
                eventPayload,
                flag,
                true,
                name.equals(decryptKeyed(null, new int[]{}, true).intern())
        );

        // Delivery goes through ThreadDispatcher instead of calling the callback directly on the
        // event thread.
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                callback.onEventGenerated(eventWithoutId);
            }
        });
    }

    // Decodes an obfuscated string constant from the char table.
    private static String decryptKeyed(String string, int[] ints, boolean reverse) {
        // ints gives table start, length, a subtrahend and a rotation; the table slice is
        // optionally unscrambled with string's bytes, rotated left, optionally reversed, then
        // reduced by ints[2] per character.
        try {
            byte[] b = (string != null) ? string.getBytes("") : null;
            synchronized (DecodeLock.LOCK) {
                int keyPos = ints[0];
                int keyLen = ints[1];
                int keyStart = ints[2];
                int keyEnd = ints[3];
                char[] key = charTable;
                char[] keyPart = new char[keyLen];
                System.arraycopy(key, keyPos, keyPart, 0, keyLen);
                if (b != null) {
                    char[] unscrambled = new char[keyLen];
                    char lastChar = 0;
                    for (DecodeLock.index = 0; DecodeLock.index < keyLen; DecodeLock.index++) {
                        // Each output is twice the table character plus the byte bit minus the
                        // previous output: table 5, bit 1, previous 0 gives 11.
                        if (b[DecodeLock.index] == 1) {
                            unscrambled[DecodeLock.index] = (char) ((keyPart[DecodeLock.index] << 1) + 1 - lastChar);
                        } else {
                            unscrambled[DecodeLock.index] = (char) ((keyPart[DecodeLock.index] << 1) - lastChar);
                        }
                        lastChar = unscrambled[DecodeLock.index];
                    }
                    keyPart = unscrambled;
                }
                if (keyEnd > 0) {
                    char[] shifted = new char[keyLen];
                    System.arraycopy(keyPart, 0, shifted, 0, keyLen);
                    // Left rotation by keyEnd: with length 5 and keyEnd 2, "abcde" becomes
                    // "cdeab".
                    System.arraycopy(shifted, 0, keyPart, keyLen - keyEnd, keyEnd);
                    System.arraycopy(shifted, keyEnd, keyPart, 0, keyLen - keyEnd);
                }
                if (reverse) {
                    char[] reverseResult = new char[keyLen];
                    for (DecodeLock.index = 0; DecodeLock.index < keyLen; DecodeLock.index++) {
                        reverseResult[DecodeLock.index] = keyPart[keyLen - DecodeLock.index - 1];
                    }
                    keyPart = reverseResult;
                }
                if (keyStart > 0) {
                    for (DecodeLock.index = 0; DecodeLock.index < keyLen; DecodeLock.index++) {
                        keyPart[DecodeLock.index] = (char) (keyPart[DecodeLock.index] - ints[2]);
                    }
                }
                String result = new String(keyPart);
                return result;
            }
        } catch (Throwable ex) {
            // rethrow lets the original throwable, checked or not, propagate unchanged from a
            // method that declares none.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
