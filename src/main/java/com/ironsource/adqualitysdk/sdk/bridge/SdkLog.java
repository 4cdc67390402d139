/*
 * Static logging front end with two paths. logInfo prints through Logger.print with a decoded
 * prefix in front of the tag. logDebug, logError and logEvent all pass through logErrorDetailed,
 * which hands the tag, message, a hex hash of the message and any Throwable or
 * AdQualityBaseException to ErrorReporter.report. The prefixes come from decode, a 16-round cipher
 * over pairs of chars keyed by key0 to key3 and serialized on CipherState3.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

public final class SdkLog {
    // Control-flow counters: step stays odd and index stays even,
    // so the throwing branches below are not taken.
    private static int index;
    private static int step = 1;

    /**
     * The four 16-bit round keys used by decode, with key0 and key1 for the high half and key2 and
     * key3 for the low half.
     */
    private static char key0 = '\ub77a';
    private static char key1 = '\u07f9';
    private static char key2 = '\ue4f3';
    private static char key3 = '\ue4c7';

    public static void logInfo(String tag, String message) {
        // normalizeMetaState(0) is 0 because no meta bits are set, so decode keeps 4 chars of the
        // prefix.
        Logger.print(decode("", 4 - KeyEvent.normalizeMetaState(0)).intern() + tag, message);
        int i = index + 97;
        step = i % 128;
    }

    public static void logDebug(String tag, String message) {
        int i = step + 13;
        index = i % 128;
        // Debug messages carry neither a Throwable nor an AdQualityBaseException.
        logErrorDetailed(tag, message, null, null);
        int j = step + 57;
        index = j % 128;
    }

    public static void logError(String tag, String message, Throwable throwable) {
        int i = step + 101;
        index = i % 128;
        logErrorDetailed(tag, message, throwable, null);
        int j = index + 17;
        step = j % 128;
        if (j % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void logEvent(String tag, String message, AdQualityBaseException adQualityBaseException) {
        int i = index + 77;
        step = i % 128;
        logErrorDetailed(tag, message, null, adQualityBaseException);
        int j = step + 105;
        index = j % 128;
        if (j % 2 == 0) {
            return;
        }
        int unreachable = 92 / 0;
    }

    public static void logErrorDetailed(String tag, String message, Throwable throwable, AdQualityBaseException adQualityBaseException) {
        // indexOf("", '0') returns -1, so the prefix length is 4. The message must be non-null
        // because its hashCode supplies the hex id; for example, "abc" hashes to 96354, which
        // becomes "17862".
        ErrorReporter.report(decode("", TextUtils.indexOf("", '0') + 5).intern() + tag, message, Integer.toHexString(message.hashCode()), throwable, adQualityBaseException, null, false);
        int i = step + 41;
        index = i % 128;
    }

    /**
     * Input is read two chars per block, so it needs an even length. Within each round the high
     * char is updated from the low one and then the low char from the new high. sum starts at
     * 58224 and drops by 40503 each round, for example to 17721 after round one. The result is cut
     * to length chars.
     */
    private static String decode(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState3.lock) {
            char[] decoded = new char[chars.length];
            CipherState3.index = 0;
            char[] block = new char[2];
            while (CipherState3.index < chars.length) {
                block[0] = chars[CipherState3.index];
                block[1] = chars[CipherState3.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + key0 ^ (low >>> 5) + key1));
                    block[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + key2;
                    block[0] = (char) (low - ((newHigh >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                decoded[CipherState3.index] = block[0];
                decoded[CipherState3.index + 1] = block[1];
                CipherState3.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }
}
