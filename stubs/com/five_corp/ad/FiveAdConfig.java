// Stand-in for the Five ad SDK's FiveAdConfig, which no registry here serves: only the members the bridges call.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
