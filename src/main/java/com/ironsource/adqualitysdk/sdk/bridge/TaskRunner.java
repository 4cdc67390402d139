package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK core's runner of ad-unit work. Here only its page loaders, which it refreshes each time an activity
 * resumes.
 */
final class TaskRunner {
    final LoaderRegistry loaderRegistry;

    TaskRunner(LoaderRegistry loaderRegistry) {
        this.loaderRegistry = loaderRegistry;
        // Registered last, so a listener holding this runner already finds loaderRegistry set.
        ActivityTracker.getInstance().addListener(new LoaderRefreshListener(this));
    }
}
