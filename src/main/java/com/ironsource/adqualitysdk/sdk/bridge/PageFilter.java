package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * The page filter a tracker applies to each WebView it reports. Here only what the trackers call; the SDK core's
 * part writes what the filter does to a page (the tracker reaches it only past a blanked string).
 */
final class PageFilter {
    PageFilter(String filterUrl, boolean requestAdUrl) {
    }

    void attach(WebView webView) {
    }
}
