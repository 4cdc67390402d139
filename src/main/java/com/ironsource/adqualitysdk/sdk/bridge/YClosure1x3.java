package com.ironsource.adqualitysdk.sdk.bridge;

final class YClosure1x3 extends Task {
    private YClosure1 owner;

    YClosure1x3(YClosure1 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker.access$16600(this.owner.tracker).onActivityDestroyed(this.owner.activity);
    }
}
