// Stand-in for the Five ad SDK's FiveAdCustomLayout, which no registry here serves: only the members the bridges call.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private String advertiserName;

    public String getAdvertiserName() {
        return advertiserName;
    }
}
