// Stand-in for the Vungle ad SDK's Placement, which no registry here serves: only the members the bridges call.
package com.vungle.ads.internal.model;

public class Placement {
    private String referenceId;
    private boolean rewardedVideo;

    public String getReferenceId() {
        return referenceId;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
