package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks again for an ad's WebViews each time the ad's view lays out, and tracks them once found.
 */
final class WebViewSearchListener<T> implements View.OnLayoutChangeListener {
    private final WebViewEventReporter<T> reporter;
    private final T key;

    WebViewSearchListener(WebViewEventReporter<T> reporter, T key) {
        this.reporter = reporter;
        this.key = key;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // A fresh list is made on every layout. While it stays empty the listener stays on and
        // searches again at the next layout.
        List<WebView> webViews = new ArrayList<>();
        reporter.collectWebViews(key, webViews);
        if (!webViews.isEmpty()) {
            // The listener is removed before attaching, so the found WebViews are attached once
            // and any added later are not searched for.
            view.removeOnLayoutChangeListener(this);
            reporter.attachWebViews(key, webViews);
        }
    }
}
