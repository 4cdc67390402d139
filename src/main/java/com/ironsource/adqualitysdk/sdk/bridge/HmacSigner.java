/*
 * Signs a parameter string with a keyed MAC and returns it as Base64, or null if anything fails.
 * signHmac builds the key, a character set name and two strip patterns from packed int arrays
 * using decodeString. decodeString runs a 16-round Feistel network under BlockCipherState.lock,
 * because it shares static state with other classes that decode the same way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generate signed hash for input parameters
 */
public final class HmacSigner {
    /**
     * Hmac algorithm
     */
    private static final String HMAC_ALGORITHM = new String(new char[]{});

    /**
     * Generate signed hash for input parameters
     *
     * @param paramsString parameters to hash
     * @return hashed string, or null on failure
     */
    public static String signHmac(String paramsString) {
        try {
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            // The key spec takes its algorithm from the Mac, so key and Mac always agree.
            SecretKeySpec secret_key = new SecretKeySpec(decodeString(new int[]{}, 34 - (ViewConfiguration.getTapTimeout() >> 16)).intern().getBytes(decodeString(new int[]{}, Color.rgb(0, 0, 0) + 16777221).intern()), mac.getAlgorithm());
            mac.init(secret_key);
            // replaceAll treats each decoded pattern as a regex, so the MAC covers the string
            // after those matches are removed.
            paramsString = paramsString.replaceAll(decodeString(new int[]{}, 1 - TextUtils.getOffsetAfter("", 0)).intern(), "").replaceAll(decodeString(new int[]{}, -TextUtils.indexOf("", '0', 0, 0)).intern(), "");
            return Base64Encoder.encode(mac.doFinal(paramsString.getBytes(decodeString(new int[]{}, TextUtils.getOffsetBefore("", 0) + 5).intern())));
        } catch (Exception e){
            // Any exception, including one from a null paramsString, is logged with its message
            // and ends in the null below.
            Diagnostics.log(decodeString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 9).intern(), decodeString(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7).intern()+e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Round keys for decodeString, which reads entries 0 to 17.
     */
    private static int[] keyTable = {};

    /**
     * Decodes an obfuscated string block by block with a 16-round Feistel network
     *
     * @param encoded packed characters, two per int
     * @param length  number of characters of the result
     * @return decoded string
     */
    private static String decodeString(int[] encoded, int length) {
        String s;
        // index, left and right are static fields of BlockCipherState shared with other decoders,
        // so the lock keeps concurrent decodes from mixing blocks.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            // reverseKeys changes the array in place, so each call works on a copy; reversing once
            // before and once after each block restores the order for the next block.
            int[] keys = keyTable.clone();
            BlockCipherState.index = 0;
            // Each block uses two ints, and the loop reads encoded[index + 1], so an odd-length
            // array throws.
            while (BlockCipherState.index < encoded.length) {
                block[0] = (char) (encoded[BlockCipherState.index] >> 16);
                block[1] = (char) encoded[BlockCipherState.index];
                block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // This swap undoes the last round's exchange before the halves are XORed with keys
                // 16 and 17.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.reverseKeys(keys);
                decoded[BlockCipherState.index << 1] = block[0];
                decoded[(BlockCipherState.index << 1) + 1] = block[1];
                decoded[(BlockCipherState.index << 1) + 2] = block[2];
                decoded[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Each int yields two chars; for example, 4 ints give 8 chars, and a length of 5 keeps
            // the first 5.
            s = new String(decoded, 0, length);
        }
        return s;
    }
}
