package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The tracker WebViewMonitor puts on each WebView it finds; the target of its reports is the WebView's activity.
 */
final class WebViewHandle extends WebViewTracker<Activity> {
    @Override
    Activity targetFor(WebView webView) {
        return ViewTreeScanner.findActivity(webView);
    }
}
