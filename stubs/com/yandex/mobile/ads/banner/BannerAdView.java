// Stand-in for the Yandex Mobile Ads ad SDK's BannerAdView, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private BannerAdEventListener listener;

    /**
     * Only stores the listener; the real view calls it on ad events.
     */
    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }
}
