package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds a flag that a pending task clears once it has handed a text to its target.
 */
final class ak {
    interface Target {
        void ﾇ(String text);
    }

    private final Target target;
    private boolean pending;

    ak(Target target) {
        this.target = target;
    }

    static boolean access$15700(ak owner) {
        return owner.pending;
    }

    static Target access$15800(ak owner) {
        return owner.target;
    }

    static void access$15900(ak owner, boolean pending) {
        owner.pending = pending;
    }
}
