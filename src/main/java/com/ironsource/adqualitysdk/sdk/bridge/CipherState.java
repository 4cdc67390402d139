// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Every field is static and shared, so callers read or change these only while holding lock.
 */
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int position;
    static int length;
    static int col1;
    static int col2;
    static int row1;
    static int row2;
    static char current;
    static char temp;
    static char first;
    static char second;
}
