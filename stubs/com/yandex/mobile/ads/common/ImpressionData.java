// Stand-in for the Yandex Mobile Ads ad SDK's ImpressionData, which no registry here serves: only the members the bridges call.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private String rawData;

    public String getRawData() {
        return rawData;
    }
}
