package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands the count that ConfigLoader$2 read to its callback, on the main thread.
 */
final class ConfigLoader$2$5 extends Task {
    private final ConfigLoader$2 owner;
    private final int count;

    ConfigLoader$2$5(ConfigLoader$2 owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public void run() {
        owner.callback.onError(count);
    }
}
