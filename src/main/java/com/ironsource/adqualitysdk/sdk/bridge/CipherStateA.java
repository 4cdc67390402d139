// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * All four methods return their input array unchanged and ignore key and count. The shared fields
 * are used only under lock.
 */
final class CipherStateA {
    static final Object lock = new Object();
    static int index;
    static int offset;
    static int pos;
    static int position;
    static int temp;

    static char[] initState(long key, char[] input, int count) {
        return input;
    }

    static char[] prepare(long key, char[] input, int count) {
        return input;
    }

    static char[] process(long key, char[] input, int count) {
        return input;
    }

    static char[] transform(long key, char[] input, int count) {
        return input;
    }
}
