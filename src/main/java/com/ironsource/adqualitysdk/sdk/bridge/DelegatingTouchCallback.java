package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch to its callback on the SDK's background thread, with a copy of the event (the framework
 * reuses its own); the callback's answer comes too late to count, so it answers false.
 */
final class DelegatingTouchCallback implements TouchListenerWrapper.TouchCallback {
    private final TouchListenerWrapper.TouchCallback callback;

    DelegatingTouchCallback(TouchListenerWrapper.TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean dispatchTouch(final TouchListenerWrapper wrapper, final View view, MotionEvent event) {
        // The framework recycles the event after dispatch, so a copy is taken now. The copy is not
        // recycled here.
        final MotionEvent copy = MotionEvent.obtain(event);
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                callback.dispatchTouch(wrapper, view, copy);
            }
        });
        // false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }
}
