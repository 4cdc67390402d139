// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * All static and shared. Read or write the fields only while holding lock.
 */
final class DecodeState2 {
    static final Object lock = new Object();
    static int pos;
    static int colA;
    static int colB;
    static int rowA;
    static int rowB;
    static char first;
    static char second;
}
