// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialADListener, which no registry here serves: the bridges name it only as a type.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
