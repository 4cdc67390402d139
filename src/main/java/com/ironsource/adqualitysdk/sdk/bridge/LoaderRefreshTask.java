/*
 * Posted by LoaderRefreshListener to the main thread on each activity resume; refreshes the
 * runner's loader registry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoaderRefreshTask extends Task {

    private LoaderRefreshListener listener;

    LoaderRefreshTask(LoaderRefreshListener parent) {

        listener=parent;
    }

    @Override
    public final void run() {

        listener.runner.loaderRegistry.refresh();
    }
}
