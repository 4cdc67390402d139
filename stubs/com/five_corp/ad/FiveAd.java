// Stand-in for the Five ad SDK's FiveAd, which no registry here serves: the SDK's singleton and its version (this stand-in's own).
package com.five_corp.ad;

public class FiveAd {
    private static final FiveAd SINGLETON = new FiveAd();

    public static FiveAd getSingleton() {
        return SINGLETON;
    }

    public static String getSdkSemanticVersion() {
        return "1.0.0";
    }
}
