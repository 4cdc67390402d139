package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The part of ak that its pending task reaches it through.
 */
final class ak$2 {
    final ak this$0;

    ak$2(ak owner) {
        this.this$0 = owner;
    }
}
