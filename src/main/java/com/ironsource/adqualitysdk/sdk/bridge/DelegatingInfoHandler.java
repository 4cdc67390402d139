package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Hands each info event to its handler on the SDK's background thread; the handler's answer comes too late to
 * count, so it answers false.
 */
final class DelegatingInfoHandler implements InfoListenerWrapper.InfoHandler {
    private final InfoListenerWrapper.InfoHandler handler;

    DelegatingInfoHandler(InfoListenerWrapper.InfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleInfo(final InfoListenerWrapper wrapper, final MediaPlayer player, final int what,
            final int extra) {
        // The handler runs later on another thread, by which time the player may have moved on.
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                handler.handleInfo(wrapper, player, what, extra);
            }
        });
        // false tells MediaPlayer the info was not handled.
        return false;
    }
}
