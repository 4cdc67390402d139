// Stand-in for the Ogury ad SDK's OguryInterstitialAd, which no registry here serves: only the members the bridges call.
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
