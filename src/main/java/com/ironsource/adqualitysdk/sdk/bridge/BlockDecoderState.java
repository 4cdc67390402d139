// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * All fields are static and shared. rotateKeys leaves the keys as they are, and mix returns its
 * argument.
 */
final class BlockDecoderState {
    static final Object lock = new Object();
    static int position;
    static int left;
    static int right;

    static void rotateKeys(int[] keys) {
    }

    static int mix(int value) {
        return value;
    }
}
