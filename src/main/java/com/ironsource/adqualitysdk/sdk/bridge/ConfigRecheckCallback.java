package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the start hands the SDK manager: once the manager is initialized, the core checks its configuration again.
 */
class ConfigRecheckCallback implements Callback {
    private final StartTask parent;

    ConfigRecheckCallback(StartTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        // Reaches the core through the start task that made this callback.
        SdkCore.checkConfig(parent.sdkCore);
    }
}
