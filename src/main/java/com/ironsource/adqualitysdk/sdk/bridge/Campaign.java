package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ad campaign. Here only what the page loaders call: the URL of its page (the SDK core's part completes it).
 */
final class Campaign {
    private final String url;

    Campaign(String url) {
        this.url = url;
    }

    String getUrl() {
        return url;
    }
}
