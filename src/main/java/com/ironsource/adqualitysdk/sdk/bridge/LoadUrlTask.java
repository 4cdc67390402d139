package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * The main-thread half of a page load the page asked for: the WebView loads the URL, now or, when deferred, once
 * the WebView is attached to its window.
 */
final class LoadUrlTask extends Task {
    private final WebView webView;
    private final String url;
    private final boolean deferred;

    /**
     * client is not kept.
     */
    LoadUrlTask(JsBridgeClient client, WebView webView, String url, boolean deferred) {
        this.webView = webView;
        this.url = url;
        this.deferred = deferred;
    }

    @Override
    public void run() {
        if (deferred) {
            // View.post queues the load; a view not yet attached to its window runs it once
            // attached.
            webView.post(() -> webView.loadUrl(url));
        } else {
            webView.loadUrl(url);
        }
    }
}
