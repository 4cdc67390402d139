package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line.
 */
final class Base64Encoder {
    private Base64Encoder() {
    }

    static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks that DEFAULT adds every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
