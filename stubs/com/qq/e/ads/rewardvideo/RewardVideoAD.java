// Stand-in for the Tencent GDT ad SDK's RewardVideoAD, which no registry here serves: only the members the bridges call.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    private int rewardAdType;
    private Map<String, String> exts;

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
