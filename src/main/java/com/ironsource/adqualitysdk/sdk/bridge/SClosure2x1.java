package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the start hands the SDK manager: once the manager is initialized, the core checks its configuration again.
 */
class SClosure2x1 implements Callback {
    private final SClosure2 parent;

    SClosure2x1(SClosure2 parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        SdkCore.access$18700(parent.sdkCore);
    }
}
