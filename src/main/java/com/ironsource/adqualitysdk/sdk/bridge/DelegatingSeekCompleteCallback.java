/*
 * Wraps a seek-complete callback so that the media player's seek-complete event returns at once,
 * while the wrapped callback runs later as a Task queued through ThreadDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Hands each seek completion to its callback on the SDK's background thread.
 */
final class DelegatingSeekCompleteCallback implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    private final SeekCompleteListenerWrapper.SeekCompleteCallback callback;

    DelegatingSeekCompleteCallback(SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispatchSeekComplete(final SeekCompleteListenerWrapper wrapper, final MediaPlayer player) {
        // The wrapper and player are final so the queued task can reach them; by the time the
        // callback runs, dispatchSeekComplete has already returned to the player.
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                callback.dispatchSeekComplete(wrapper, player);
            }
        });
    }
}
