// Stand-in for the Yandex Mobile Ads ad SDK's VideoAd, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    private MediaFile mediaFile;
    private String info;

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public String getInfo() {
        return info;
    }
}
