// Stand-in for the Yandex Mobile Ads ad SDK's Reward, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private int amount;
    private String type;

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
