// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class PairCipherState {
    /**
     * All fields are static and shared by every caller, so read and write them only under LOCK.
     */
    static final Object LOCK = new Object();
    static int index;
    static int colA;
    static int colB;
    static int rowA;
    static int rowB;
    static char charA;
    static char charB;
}
