package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView's client that hands each page event to the page's own client, which keeps deciding, and then to the
 * client injected beside it.
 */
final class WrappedWebViewClient extends WebViewClient implements LoaderRegistry.Observer {
    private final WebViewClient original;
    private final WebViewClient injected;

    WrappedWebViewClient(WebViewClient original, WebViewClient injected) {
        this.original = original != null ? original : new WebViewClient();
        this.injected = injected != null ? injected : new WebViewClient();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = original.shouldOverrideUrlLoading(view, request);
        injected.shouldOverrideUrlLoading(view, request);
        return handled;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = original.shouldInterceptRequest(view, request);
        injected.shouldInterceptRequest(view, request);
        return response;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        original.onPageStarted(view, url, favicon);
        injected.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        original.onPageFinished(view, url);
        injected.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        original.onLoadResource(view, url);
        injected.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        original.onReceivedError(view, request, error);
        injected.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        original.onReceivedHttpError(view, request, errorResponse);
        injected.onReceivedHttpError(view, request, errorResponse);
    }
}
