// Stand-in for the Yandex Mobile Ads ad SDK's RewardedAd, which no registry here serves: only the members the bridges call; a getter returns what its setter stored.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    private AdInfo info;
    private RewardedAdEventListener listener;

    public AdInfo getInfo() {
        return info;
    }

    /**
     * Only stores the listener; the real ad calls it on ad events.
     */
    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }
}
