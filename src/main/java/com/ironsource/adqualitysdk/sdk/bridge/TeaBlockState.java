// Stand-in state holder for the hidden-string decoders of the files that use it: it keeps their loop state and decodes nothing.
package com.ironsource.adqualitysdk.sdk.bridge;

final class TeaBlockState {
    /**
     * The fields are static and shared by all users, so change them only under lock.
     */
    static final Object lock = new Object();
    static int index;
}
