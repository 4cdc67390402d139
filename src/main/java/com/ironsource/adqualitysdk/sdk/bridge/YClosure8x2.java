package com.ironsource.adqualitysdk.sdk.bridge;

final class YClosure8x2 extends Task {
    private YClosure8 owner;

    YClosure8x2(YClosure8 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker.access$16600(this.owner.tracker).onActivityResumed(this.owner.activity);
    }
}
