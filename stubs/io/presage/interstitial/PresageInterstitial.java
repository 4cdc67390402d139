// Stand-in for the Ogury Presage ad SDK's PresageInterstitial, which no registry here serves: only the members the bridges call.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
