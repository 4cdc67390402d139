// Stand-in for the Vungle ad SDK's BannerAd, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads;

public class BannerAd {
}
