// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class FeistelState {
    /**
     * LOCK guards position, left and right, which are shared by every caller rather than kept per
     * call.
     */
    static final Object LOCK = new Object();
    static int position;
    static int left;
    static int right;

    static void reverseKeys(int[] keys) {
    }

    static int round(int value) {
        return value;
    }
}
