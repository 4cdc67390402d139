package com.ironsource.adqualitysdk.sdk;

/**
 * The type of an ad.
 */
public enum ISAdQualityAdType {
    /**
     * fromInt goes by place in this list, so reordering or inserting values changes what each
     * number maps to.
     */
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    // The type of that number (its place in this list), else UNKNOWN.
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Out-of-range input, negative too, gives UNKNOWN rather than throwing. For example,
        // fromInt(2) is VIDEO and fromInt(5) is UNKNOWN.
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
