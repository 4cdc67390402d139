// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * All fields are static and shared by every user. The key methods leave the array as it is, and
 * the int methods return their argument unchanged.
 */
final class BlockCipher {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;
    static int realTime;
    static int xShift;

    static void expandKey(int[] keys) {
    }

    static void prepareKey(int[] keys) {
    }

    static void prepareKeys(int[] keys) {
    }

    static void reverse(int[] keys) {
    }

    static void reverseKeys(int[] keys) {
    }

    static void transform(int[] keys) {
    }

    static int feistel(int value) {
        return value;
    }

    static int mix(int value) {
        return value;
    }

    static int round(int value) {
        return value;
    }

    static int roundFunction(int value) {
        return value;
    }
}
