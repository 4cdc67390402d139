/*
 * A WebViewClient made of two others. Each callback goes first to the page's own client and then,
 * for all but the last seven, to the injected one, and only the page client's result goes back to
 * the WebView. A null client is replaced at construction by a bare WebViewClient. So the injected
 * client observes every page load, error and request after the page client, but never decides one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView's client that hands each page event to the page's own client, which keeps deciding, and then to the
 * client injected beside it. The callbacks whose default acts for the page (a handler or request cancelled, a
 * message sent, the safe-browsing warning shown, an unhandled key dispatched) go to the page's own client alone: the
 * injected client's default would act a second time.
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
        // Only the page client can stop the navigation by returning true. If the page client says
        // false and the injected client says true, the URL still loads.
        boolean handled = original.shouldOverrideUrlLoading(view, request);
        injected.shouldOverrideUrlLoading(view, request);
        return handled;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The WebView calls this on a background thread, so both clients run there. A non-null
        // response from the page client replaces the network load; any response the injected
        // client builds is dropped.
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
        // The injected client learns that the page finished only after the page client has handled
        // it.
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
        // For main-frame errors, the platform default of this form calls the older form on the
        // same client. So a client that overrides only the older form still hears them.
        injected.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        original.onReceivedHttpError(view, request, errorResponse);
        injected.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = original.shouldOverrideUrlLoading(view, url);
        // Same rule as the request form: only the page client's true cancels the load.
        injected.shouldOverrideUrlLoading(view, url);
        return handled;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response = original.shouldInterceptRequest(view, url);
        injected.shouldInterceptRequest(view, url);
        return response;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        original.onPageCommitVisible(view, url);
        injected.onPageCommitVisible(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        original.onReceivedError(view, errorCode, description, failingUrl);
        injected.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        original.doUpdateVisitedHistory(view, url, isReload);
        injected.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        boolean handled = original.shouldOverrideKeyEvent(view, event);
        // Only the page client's true keeps the key event from the WebView.
        injected.shouldOverrideKeyEvent(view, event);
        return handled;
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        original.onScaleChanged(view, oldScale, newScale);
        injected.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        original.onReceivedLoginRequest(view, realm, account, args);
        injected.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        boolean handled = original.onRenderProcessGone(view, detail);
        // Only the page client's answer says whether the app survives the lost renderer; a true
        // from the injected client is ignored.
        injected.onRenderProcessGone(view, detail);
        return handled;
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // With a bare page client, the default sends cancelMsg, so the redirects are cancelled.
        original.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // With a bare page client, the default sends dontResend, so the form is not posted again.
        original.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // With a bare page client, the default cancels the handler, so the load stops at the SSL
        // error.
        original.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        original.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // With a bare page client, the default cancels the auth handler, so the request fails
        // without credentials.
        original.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        original.onUnhandledKeyEvent(view, event);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
                                  SafeBrowsingResponse callback) {
        // With a bare page client, the default shows the platform's warning page for the threat.
        original.onSafeBrowsingHit(view, request, threatType, callback);
    }
}
