// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Every field is a shared static. Callers must hold lock while using any of them, or concurrent
 * decodes corrupt each other.
 */
final class DecodeBlockState {
    static final Object lock = new Object();
    static int index;
    static int i;
    static int pos;
    static int colA;
    static int colB;
    static int rowA;
    static int rowB;
    static int firstCol;
    static int firstRow;
    static int secondCol;
    static int secondRow;
    static char charA;
    static char charB;
    static char first;
    static char second;
    static char valA;
    static char valB;
}
