package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The start-up chain's subscriber: each change of its topic sends the start-up event.
 */
final class StartupTopicSubscriber implements ContextService.Subscriber {
    final StartupTopicSubscription parent;

    StartupTopicSubscriber(StartupTopicSubscription parent) {
        this.parent = parent;
    }

    @Override
    public void onChanged(boolean active) {
        new StartupEventSender(this, active).run();
    }
}
