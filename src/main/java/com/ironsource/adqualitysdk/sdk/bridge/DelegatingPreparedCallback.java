/*
 * Wraps a prepared callback so that the media player's prepared event returns at once, while the
 * wrapped callback runs later as a Task queued through ThreadDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Hands each prepared event to its callback on the SDK's background thread.
 */
final class DelegatingPreparedCallback implements PreparedListenerWrapper.PreparedCallback {
    private final PreparedListenerWrapper.PreparedCallback callback;

    DelegatingPreparedCallback(PreparedListenerWrapper.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispatchPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
        // The wrapper and player are final so the queued task can reach them; by the time the
        // callback runs, dispatchPrepared has already returned.
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                callback.dispatchPrepared(wrapper, player);
            }
        });
    }
}
