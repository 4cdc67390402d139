// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialAD, which no registry here serves: only the members the bridges call.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }
}
