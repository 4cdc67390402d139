package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The start-up chain of the SDK core: scheduled on the ad sink under its key, it waits for the context service's
 * topic and then sends the start-up event, with or without a tag, and flushes the tracker when told to.
 */
final class StartupEventTask extends Task {
    final SdkCore sdkCore;
    final boolean shouldSchedule;
    final String scheduleKey;
    final boolean useTag;
    final String tag;
    final boolean notify;

    StartupEventTask(SdkCore sdkCore, boolean shouldSchedule, String scheduleKey, boolean useTag, String tag, boolean notify) {
        this.sdkCore = sdkCore;
        this.shouldSchedule = shouldSchedule;
        this.scheduleKey = scheduleKey;
        this.useTag = useTag;
        this.tag = tag;
        this.notify = notify;
    }

    /**
     * Only hands over to the scheduler. What it schedules subscribes to the topic, and each topic
     * change then sends the event.
     */
    @Override
    public void run() {
        new StartupEventScheduler(this).run();
    }
}
