// Stand-in for the myTarget ad SDK's InterstitialAd, which no registry here serves: only the members the bridges call.
package com.my.target.ads;

public class InterstitialAd {
    public interface InterstitialAdListener {
    }
}
