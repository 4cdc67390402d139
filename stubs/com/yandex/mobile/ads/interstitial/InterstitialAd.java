// Stand-in for the Yandex Mobile Ads ad SDK's InterstitialAd, which no registry here serves: only the members the bridges call; a getter returns what its setter stored.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    private AdInfo info;
    private InterstitialAdEventListener listener;

    public AdInfo getInfo() {
        return info;
    }

    /**
     * Only stores the listener; the real ad calls it on ad events.
     */
    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }
}
