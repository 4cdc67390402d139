// Stand-in for the Vungle ad SDK's RewardedAd, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads;

public class RewardedAd {
}
