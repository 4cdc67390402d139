package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Hears what the page of a tracked WebView sends through its session.
 */
interface LoadListener {
    /**
     * Each call names the WebView it came from, so one listener can serve several WebViews.
     */
    void handleUrlCommand(WebView webView, String sessionCookie, String command);

    void onPageReady(WebView webView);

    void sendMessage(WebView webView, String message);

    void dispatchDeferred(WebView webView, String data, boolean success);
}
