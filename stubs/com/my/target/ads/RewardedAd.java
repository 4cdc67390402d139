// Stand-in for the myTarget ad SDK's RewardedAd, which no registry here serves: only the members the bridges call.
package com.my.target.ads;

public class RewardedAd {
    public interface RewardedAdListener {
    }
}
