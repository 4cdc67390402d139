package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The part of PendingText that its pending task reaches it through.
 */
final class PendingTextHolder {
    /**
     * The same object that was given. The holder adds no state of its own.
     */
    final PendingText text;

    PendingTextHolder(PendingText owner) {
        this.text = owner;
    }
}
