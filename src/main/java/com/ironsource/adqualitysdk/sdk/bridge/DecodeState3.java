// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Two separate locks guard these shared statics. Every user of a given field must hold the same
 * one of them.
 */
final class DecodeState3 {
    static final Object lock = new Object();
    static final Object LOCK = new Object();
    static int index;
    static int count;
    static int counter;
    static int k;
    static int key;
    static int pos;
    static int position;
    static int realTime;
    static char cur;
    static char current;
    static char currentTime;
    static char prev;
    static char previous;
    static char previousTime;
}
