package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView's chrome client that hands each page event to the page's own chrome client, which keeps deciding, and
 * then to the client injected beside it.
 */
final class WrappedChromeClient extends WebChromeClient implements LoaderRegistry.Observer {
    private final WebChromeClient original;
    private final WebChromeClient injected;

    WrappedChromeClient(WebChromeClient original, WebChromeClient injected) {
        this.original = original != null ? original : new WebChromeClient();
        this.injected = injected != null ? injected : new WebChromeClient();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        original.onProgressChanged(view, newProgress);
        injected.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        original.onReceivedTitle(view, title);
        injected.onReceivedTitle(view, title);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        boolean handled = original.onConsoleMessage(consoleMessage);
        injected.onConsoleMessage(consoleMessage);
        return handled;
    }
}
