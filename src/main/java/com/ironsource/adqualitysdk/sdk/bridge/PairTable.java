// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class PairTable {
    /**
     * The static fields are shared across all callers, so read and write them only while holding
     * lock.
     */
    static final Object lock = new Object();
    static int index;
    static int firstColumn;
    static int firstRow;
    static int secondColumn;
    static int secondRow;
    static char first;
    static char second;
}
