package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Hands each click to its callback on the SDK's background thread, so that the callback does not hold up the
 * main thread.
 */
final class DelegatingClickCallback implements ClickListenerWrapper.ClickCallback {
    private final ClickListenerWrapper.ClickCallback callback;

    DelegatingClickCallback(ClickListenerWrapper.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispatchClick(final ClickListenerWrapper wrapper, final View view) {
        // The view is used off the main thread, so the callback must only read it; Android views
        // are changed on the main thread.
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                callback.dispatchClick(wrapper, view);
            }
        });
    }
}
