// Stand-in for the Yandex Mobile Ads ad SDK's MediaFile, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private String url;

    public String getUrl() {
        return url;
    }
}
