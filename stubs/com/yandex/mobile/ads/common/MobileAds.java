// Stand-in for the Yandex Mobile Ads ad SDK's MobileAds, which no registry here serves: its version (this stand-in's own).
package com.yandex.mobile.ads.common;

public class MobileAds {
    public static String getLibraryVersion() {
        // Always "1.0.0" here; the real SDK reports its own version.
        return "1.0.0";
    }
}
