// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class XteaCipher {
    static final Object lock = new Object();
    static int index;
    static int v0;
    static int v1;

    /**
     * expandKey and transform leave the keys unchanged. feistel and roundFunction return their
     * argument, so feistel(5) is 5.
     */
    static void expandKey(int[] keys) {
    }

    static void transform(int[] keys) {
    }

    static int feistel(int value) {
        return value;
    }

    static int roundFunction(int value) {
        return value;
    }
}
