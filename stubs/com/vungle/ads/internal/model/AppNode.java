// Stand-in for the Vungle ad SDK's AppNode, which no registry here serves: only the members the bridges call.
package com.vungle.ads.internal.model;

public class AppNode {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
