/*
 * When the parent task asks for scheduling, registers a StartupTopicSubscription with the ad sink
 * under the parent's key. Otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StartupEventScheduler
        extends Task
{
    final StartupEventTask parent;
    
    StartupEventScheduler(final StartupEventTask parent) {
        super();
        this.parent = parent;
    }
    
    @Override
    public final void run() {
        if (this.parent.shouldSchedule) {
            SdkCore.adSinkOf(this.parent.sdkCore).schedule(this.parent.scheduleKey, new StartupTopicSubscription(this));
        }
    }
}
