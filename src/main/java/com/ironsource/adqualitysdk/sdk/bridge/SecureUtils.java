package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

/**
 * Storage for methods used by several functions
 */
public class SecureUtils {
    private static long seed = 2369173896520347829L;

    /**
     * Execute task on new thread
     *
     * @param task command to run
     */
    public static void runInBackground(Task task) {
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(task);
            executor.shutdown();
        } catch (Throwable e) {
            LogDispatcher.logError(decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern(),
                    decodeString("", 1 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern(), e,
                    false);
        }
    }

    /**
     * Get current time in milliseconds
     *
     * @return timestamp in milliseconds
     */
    public static long getCurrentTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * Get elapsed time in milliseconds
     *
     * @return elapsed time in milliseconds
     */
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Decrypt encrypted string
     *
     * @param encodedText encrypted and Base64 encoded string to decrypt, its first 16 bytes are skipped
     * @param key         password the secret key is derived from
     * @param ivHex       hex encoded initialization vector
     * @param saltHex     hex encoded salt for the key derivation
     * @return decrypted string, empty or partial on failure
     */
    public static String decryptString(String encodedText, String key, String ivHex, String saltHex) {
        InputStream is = null;
        StringBuilder builder = new StringBuilder();
        try {
            byte[] sm = Base64.decode(encodedText.getBytes(), Base64.DEFAULT);
            byte[] secretMessage = Arrays.copyOfRange(sm, 16, sm.length);
            try {
                byte[] iv128 = hexToBytes(ivHex);
                byte[] encodedSalt = hexToBytes(saltHex);

                Cipher cipher = Cipher.getInstance(decodeString("", Long.signum(android.os.Process.getElapsedCpuTime())).intern());

                PBEKeySpec eKeySpec = new PBEKeySpec(key.toCharArray(), encodedSalt, 1, 256);
                SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(
                        decodeString("", 1 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern(),
                        decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern());
                SecretKey secret = secretKeyFactory.generateSecret(eKeySpec);
                cipher.init(Cipher.DECRYPT_MODE,
                        secret,
                        new IvParameterSpec(iv128, 0, cipher.getBlockSize()));

                is = new CipherInputStream(new ByteArrayInputStream(secretMessage), cipher);

                String utf8 = decodeString("", View.combineMeasuredStates(0, 0) + 1).intern();
                final char[] buffer = new char[0x2000];
                Reader reader = new InputStreamReader(is, utf8);
                for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
                    builder.append(buffer, 0, n);
                }
            } catch (Throwable e) {
                LogDispatcher.logError(decodeString("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                        decodeString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), e,
                        false);
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Throwable t) {
                    //ignored
                }
            }
        } catch (Throwable e) {
            LogDispatcher.logError(decodeString("", 1 - TextUtils.indexOf("", "")).intern(),
                    decodeString("", Long.signum(SystemClock.elapsedRealtime())).intern(), e, false);
        }
        return builder.toString();
    }

    /**
     * Convert hex string to byte array
     *
     * @param hex string to convert
     * @return byte array
     */
    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2)
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        return bytes;
    }

    /**
     * Merge two lists into one without duplicates
     *
     * @param preferenceList - first list
     * @param list           - second list, may be null
     * @return - items of both lists
     */
    public static List mergeLists(List preferenceList, List list) {
        Set<String> set = new LinkedHashSet<>(preferenceList);
        if (list != null) {
            set.addAll(list);
        }
        return new ArrayList<>(set);
    }

    /***
     * Converts an obfuscated string back to readable text.
     * @param encoded obfuscated string
     * @param length value passed on to the cipher state together with the characters
     * @return a decoded string.
     */
    private static String decodeString(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CipherStateA.lock) {
            char[] decoded = CipherStateA.initState(seed, chars, length);
            for (CipherStateA.pos = 4; CipherStateA.pos < decoded.length; CipherStateA.pos++) {
                CipherStateA.offset = CipherStateA.pos - 4;
                decoded[CipherStateA.pos] = (char) (decoded[CipherStateA.pos] ^ decoded[CipherStateA.pos % 4] ^ CipherStateA.offset * seed);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

}
