package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The client that a script runs for: its id, its session's token, and the ad, placement and app version it is in.
 */
public class ClientInfo {
    /**
     * Values are stored as given, with no null checks, and never change.
     */
    private final String id;
    private final String sessionToken;
    private final String adId;
    private final String placementName;
    private final String appVersion;

    /**
     * All five parameters are Strings, so swapping two of them still compiles; keep this order.
     */
    public ClientInfo(String id, String sessionToken, String adId, String placementName, String appVersion) {
        this.id = id;
        this.sessionToken = sessionToken;
        this.adId = adId;
        this.placementName = placementName;
        this.appVersion = appVersion;
    }

    public String getId() {
        return id;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
