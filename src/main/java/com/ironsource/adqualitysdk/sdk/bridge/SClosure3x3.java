package com.ironsource.adqualitysdk.sdk.bridge;

final class SClosure3x3
        extends Task
{
    final SClosure3 parent;
    
    SClosure3x3(final SClosure3 parent) {
        super();
        this.parent = parent;
    }
    
    @Override
    public final void run() {
        if (this.parent.shouldSchedule) {
            SdkCore.access$16800(this.parent.sdkCore).schedule(this.parent.scheduleKey, new SClosure3x3x3(this));
        }
    }
}
