package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

/**
 * Finds the WebViews that belong to an object.
 */
public interface WebViewFinder {
    /**
     * The key may be any object. Each implementation decides what belongs to it.
     */
    List<WebView> findWebViews(Object key);
}
