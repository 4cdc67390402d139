package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * A WebView's session with the SDK's page bridge, known to the page by its tag.
 */
public class ViewSession {
    private WebView webView;
    private final String tag;

    private ViewSession(WebView webView, String tag) {
        this.webView = webView;
        this.tag = tag;
    }

    static ViewSession create(WebView webView, String tag) {
        return new ViewSession(webView, tag);
    }

    // The page no longer reaches the bridge under the tag.
    void close() {
        if (webView != null) {
            webView.removeJavascriptInterface(tag);
        }
    }

    // Lets go of the WebView.
    void release() {
        webView = null;
    }
}
