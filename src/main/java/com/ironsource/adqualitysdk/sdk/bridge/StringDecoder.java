// Stand-in for the decoder of the names and values that scripts and configuration carry in hidden form: it decodes
// nothing and gives each text as it came.
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Returns the text unchanged, and null for a null text.
     */
    static String decode(String text) {
        return text;
    }
}
