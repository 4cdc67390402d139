package com.ironsource.adqualitysdk.sdk;

/**
 * Hears the ads the SDK sees shown and closed.
 */
public interface ISAdQualityAdListener {
    /**
     * The network comes as its name string and the type as an ISAdQualityAdType.
     */
    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
