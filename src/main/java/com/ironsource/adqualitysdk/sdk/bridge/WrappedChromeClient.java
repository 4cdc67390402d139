/*
 * A chrome client made of two others. Most callbacks go first to the page's own client and then to
 * the injected one, with the same arguments, and only the page client's return value goes back to
 * the WebView. So the injected client sees each event after the page client has acted on it, but
 * cannot change the outcome. A null client is replaced at construction by a bare WebChromeClient,
 * whose methods do the platform defaults.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * A WebView's chrome client that hands each page event to the page's own chrome client, which keeps deciding, and
 * then to the client injected beside it. A permission request and a quota update go to the page's own chrome client
 * alone: the injected client's default answer (deny, keep the quota) would answer them a second time.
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
        // For callbacks with no return value, order is the only difference: the page client acts
        // first, then the injected client.
        injected.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        original.onReceivedTitle(view, title);
        injected.onReceivedTitle(view, title);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only the page client decides whether the message counts as handled. If it returns false
        // and the injected client returns true, the WebView still gets false.
        boolean handled = original.onConsoleMessage(consoleMessage);
        injected.onConsoleMessage(consoleMessage);
        return handled;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        original.onReceivedIcon(view, icon);
        injected.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        original.onReceivedTouchIconUrl(view, url, precomposed);
        injected.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        original.onShowCustomView(view, callback);
        injected.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        original.onShowCustomView(view, requestedOrientation, callback);
        injected.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        original.onHideCustomView();
        injected.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Only the page client may claim the new window; if it returns true it must send
        // resultMsg. The injected client gets the same message, and its default returns false
        // without sending it.
        boolean handled = original.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        injected.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        return handled;
    }

    @Override
    public void onRequestFocus(WebView view) {
        original.onRequestFocus(view);
        injected.onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView window) {
        original.onCloseWindow(window);
        injected.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true tells the WebView that the page client will confirm or cancel result
        // itself. The injected client sees the same JsResult, and its default returns false
        // without touching it.
        boolean handled = original.onJsAlert(view, url, message, result);
        injected.onJsAlert(view, url, message, result);
        return handled;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        boolean handled = original.onJsConfirm(view, url, message, result);
        injected.onJsConfirm(view, url, message, result);
        return handled;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The same rule as for alerts: only the page client's true makes it the owner of the
        // prompt result.
        boolean handled = original.onJsPrompt(view, url, message, defaultValue, result);
        injected.onJsPrompt(view, url, message, defaultValue, result);
        return handled;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        boolean handled = original.onJsBeforeUnload(view, url, message, result);
        injected.onJsBeforeUnload(view, url, message, result);
        return handled;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Both clients get the same permission callback. The default for this prompt does nothing,
        // so a bare injected client adds no second answer.
        original.onGeolocationPermissionsShowPrompt(origin, callback);
        injected.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        original.onGeolocationPermissionsHidePrompt();
        injected.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        // Unlike the request itself, a cancellation is only news and answers nothing, so both
        // clients may hear it.
        original.onPermissionRequestCanceled(request);
        injected.onPermissionRequestCanceled(request);
    }

    @Override
    public boolean onJsTimeout() {
        // The page client's answer alone says whether the long-running script is stopped; with a
        // bare page client that answer is the default, true.
        boolean stop = original.onJsTimeout();
        injected.onJsTimeout();
        return stop;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        original.onConsoleMessage(message, lineNumber, sourceID);
        injected.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // The injected client is still asked, but its poster is dropped; the WebView gets the page
        // client's poster, which may be null.
        Bitmap poster = original.getDefaultVideoPoster();
        injected.getDefaultVideoPoster();
        return poster;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // As with the poster, only the page client's view is shown while a video loads.
        View progress = original.getVideoLoadingProgressView();
        injected.getVideoLoadingProgressView();
        return progress;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // Both clients get the same callback; the default does nothing with it, so with a bare
        // injected client only the page client can answer.
        original.getVisitedHistory(callback);
        injected.getVisitedHistory(callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // If the page client returns true, it owns filePathCallback and must call it once. The
        // injected client gets the same callback, and its default returns false.
        boolean handled = original.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        injected.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        return handled;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        original.onPermissionRequest(request);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
                                        long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        original.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                quotaUpdater);
    }
}
