// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class KeyedDecoder {
    static final Object lock = new Object();
    static int offset;
    static int position;

    /**
     * Returns the input array itself, unchanged; key and count are not read.
     */
    static char[] prepare(long key, char[] input, int count) {
        return input;
    }
}
