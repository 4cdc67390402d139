package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Loads the network's campaign for the ad unit whose page loader was just registered.
 */
final class RegisteredLoadTask extends Task {
    private final LoaderRegisterTask owner;
    private final String adUnit;

    RegisteredLoadTask(LoaderRegisterTask owner, String adUnit) {
        this.owner = owner;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        // The owner's fields are read when the task runs, not when it is made, so later changes to
        // them are seen.
        owner.controller.loadAd(owner.task, owner.adapter, adUnit, owner.context);
    }
}
