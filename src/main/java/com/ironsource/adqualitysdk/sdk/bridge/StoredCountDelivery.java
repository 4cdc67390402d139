package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands the count that StoredCountTask read to its callback, on the main thread.
 */
final class StoredCountDelivery extends Task {
    private final StoredCountTask owner;
    private final int count;

    StoredCountDelivery(StoredCountTask owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public void run() {
        // Delivers the value read when StoredCountTask ran, not a fresh read.
        owner.callback.onCount(count);
    }
}
