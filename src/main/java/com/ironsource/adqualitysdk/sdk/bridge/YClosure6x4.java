package com.ironsource.adqualitysdk.sdk.bridge;

final class YClosure6x4 extends Task {
    private YClosure6 owner;

    YClosure6x4(YClosure6 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker.access$16600(this.owner.tracker).onActivityStopped(this.owner.activity);
    }
}
