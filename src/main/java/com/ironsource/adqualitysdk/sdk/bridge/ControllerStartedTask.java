package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells, on the main thread, that the ad controller started.
 */
final class ControllerStartedTask extends Task {
    private final ControllerStartTask owner;

    ControllerStartedTask(ControllerStartTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the main thread. A null onDone throws here.
        owner.onDone.run();
    }
}
