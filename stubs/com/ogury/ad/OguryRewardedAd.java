// Stand-in for the Ogury ad SDK's OguryRewardedAd, which no registry here serves: only the members the bridges call.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) {
        this.listener = listener;
    }
}
