/*
 * Reads the WebViewClient and WebChromeClient now set on a WebView through its public getters,
 * which the platform offers from API level 26 on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The clients a WebView has now.
 */
final class WebViewClientAccess {
    private WebViewClientAccess() {
    }

    static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }
}
