// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class g {
    static final Object ｋ = new Object();
    static int ﾒ;
    static int ﾇ;

    static char[] ﻛ(long key, char[] input, int count) {
        return input;
    }
}
