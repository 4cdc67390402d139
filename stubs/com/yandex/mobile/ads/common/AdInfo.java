// Stand-in for the Yandex Mobile Ads ad SDK's AdInfo, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
