package com.ironsource.adqualitysdk.sdk;

/**
 * The mediation platform that served an ad.
 */
public enum ISAdQualityMediationNetwork {
    /**
     * This is a fixed set, so a platform not listed can only be given as OTHER.
     */
    ADMOB, DT_FAIR_BID, HELIUM, LEVEL_PLAY, MAX, UNITY, SELF_MEDIATED, OTHER
}
