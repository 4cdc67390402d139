package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.URLUtil;

/**
 * An ad campaign. Here only what the page loaders and the ad controller call: the URL of its page, its id, and
 * whether it shows at once.
 */
final class Campaign {
    private final String url;

    Campaign(String url) {
        this.url = url;
    }

    String getUrl() {
        return url;
    }

    // A campaign is known by its address.
    String getId() {
        return url;
    }

    // A campaign whose address is no web page has no page to load: it shows at once.
    boolean isInstant() {
        // Only http and https addresses are network URLs; any other scheme counts as instant.
        return !URLUtil.isNetworkUrl(url);
    }
}
