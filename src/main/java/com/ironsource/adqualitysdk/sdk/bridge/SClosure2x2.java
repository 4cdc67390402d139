package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the start hands the event tracker: once the tracker is set up, the core checks its configuration again.
 */
final class SClosure2x2 implements Callback {
    private final SClosure2 parent;

    SClosure2x2(SClosure2 parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        SdkCore.access$18700(parent.sdkCore);
    }
}
