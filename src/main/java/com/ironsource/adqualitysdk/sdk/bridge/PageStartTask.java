package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * The main-thread half of an ad's page-start report: its WebViews are tracked, then the start is reported.
 */
final class PageStartTask<T> extends Task {
    private final WebViewEventReporter<T> reporter;
    private final T key;
    private final List<WebView> webViews;
    private final JSONObject json;

    PageStartTask(WebViewEventReporter<T> reporter, T key, List<WebView> webViews, JSONObject json) {
        this.reporter = reporter;
        this.key = key;
        this.webViews = webViews;
        this.json = json;
    }

    @Override
    public void run() {
        // The WebViews are attached before the start is reported, so the tracker knows them first.
        // The list must not be empty, since get(0) throws.
        reporter.attachWebViews(key, webViews);
        reporter.reportPageStart(json, webViews.get(0), key);
    }
}
