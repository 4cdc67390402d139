/*
 * Wraps a media player completion handler so that the completion callback returns at once, while
 * the wrapped handler runs later as a Task queued through ThreadDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Hands each completion to its handler on the SDK's background thread.
 */
final class DelegatingCompletionHandler implements CompletionListenerWrapper.CompletionHandler {
    private final CompletionListenerWrapper.CompletionHandler handler;

    DelegatingCompletionHandler(CompletionListenerWrapper.CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
        // The wrapper and player are final so the queued task can reach them; by the time the
        // handler runs, handleCompletion has already returned.
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                handler.handleCompletion(wrapper, player);
            }
        });
    }
}
