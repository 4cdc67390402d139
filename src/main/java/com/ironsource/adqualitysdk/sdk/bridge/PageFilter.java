package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * The page filter a tracker applies to each WebView it reports, and the page settings of the configuration. What a
 * filter does to a page is not in the code: attaching one changes nothing (the tracker reaches it only past a
 * blanked string).
 */
final class PageFilter {
    /**
     * Neither argument is kept, so every filter acts the same whatever URL or flag it is made
     * with.
     */
    PageFilter(String filterUrl, boolean requestAdUrl) {
    }

    static void apply(AdSettings settings) {
        // The code shows nothing that uses the page settings.
    }

    void attach(WebView webView) {
    }
}
