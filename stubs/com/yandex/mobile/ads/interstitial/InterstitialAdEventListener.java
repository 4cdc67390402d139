// Stand-in for the Yandex Mobile Ads ad SDK's InterstitialAdEventListener, which no registry here serves: the bridges name it only as a type.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
