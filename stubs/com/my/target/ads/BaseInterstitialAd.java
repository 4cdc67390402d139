// Stand-in for the myTarget ad SDK's BaseInterstitialAd, which no registry here serves: the bridges name it only as a type.
package com.my.target.ads;

public class BaseInterstitialAd {
}
