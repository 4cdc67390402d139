// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class XorCipherState {
    static final Object lock = new Object();
    static final Object LOCK = new Object();
    static int index;
    static int key;
    static int multiplier;
    static int offset;
    static int pos;
    static int tmp;

    /**
     * Both methods return the very array they were given, whatever key and count are.
     */
    static char[] prepare(long key, char[] input, int count) {
        return input;
    }

    static char[] transform(long key, char[] input, int count) {
        return input;
    }
}
