package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds a flag that a pending task clears once it has handed a text to its target.
 */
final class PendingText {
    interface Target {
        void deliver(String text);
    }

    private final Target target;
    /**
     * Starts false. Only setPending changes it, and the pending task clears it after delivering.
     */
    private boolean pending;

    PendingText(Target target) {
        this.target = target;
    }

    static boolean isPending(PendingText owner) {
        return owner.pending;
    }

    static Target targetOf(PendingText owner) {
        return owner.target;
    }

    static void setPending(PendingText owner, boolean pending) {
        owner.pending = pending;
    }
}
