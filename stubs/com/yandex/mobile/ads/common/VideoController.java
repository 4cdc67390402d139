// Stand-in for the Yandex Mobile Ads ad SDK's VideoController, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.common;

public class VideoController {
    private VideoEventListener listener;

    /**
     * Only stores the listener; the real controller calls it on video events.
     */
    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }
}
