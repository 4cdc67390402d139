// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class n {
    static final Object ﮐ = new Object();
    static int ﻐ;
    static int ﻛ;
    static int ｋ;
    static char ﾇ;
    static char ﾒ;
}
