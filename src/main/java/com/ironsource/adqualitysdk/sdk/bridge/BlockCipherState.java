// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * All fields are static and shared. The key methods leave the array as it is, and feistel and
 * roundFunction return their argument.
 */
final class BlockCipherState {
    static final Object lock = new Object();
    static int index;
    static int position;
    static int left;
    static int right;

    static void reverseKey(int[] keys) {
    }

    static void reverseKeys(int[] keys) {
    }

    static void transformKey(int[] keys) {
    }

    static int feistel(int value) {
        return value;
    }

    static int roundFunction(int value) {
        return value;
    }
}
