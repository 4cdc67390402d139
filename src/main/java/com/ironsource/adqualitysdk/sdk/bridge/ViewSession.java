package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A WebView's session with the SDK's page bridge, known to the page by its tag.
 */
public class ViewSession {
    private WebView webView;
    private final String tag;
    /**
     * Copy-on-write, so listeners may be added or removed while the list is iterated.
     */
    final List<LoadListener> listeners = new CopyOnWriteArrayList<>();
    private final WebEvents.WebEventListener listener = new WebEvents.WebEventListener(this);

    private ViewSession(WebView webView, String tag) {
        this.webView = webView;
        this.tag = tag;
    }

    static ViewSession create(WebView webView, String tag) {
        return new ViewSession(webView, tag);
    }

    WebView getWebView() {
        return webView;
    }

    // What the page calls under the tag.
    WebEvents.WebEventListener getListener() {
        return listener;
    }

    void addListener(LoadListener loadListener) {
        listeners.add(loadListener);
    }

    void removeListener(LoadListener loadListener) {
        listeners.remove(loadListener);
    }

    // The session still has its WebView.
    boolean isActive() {
        return webView != null;
    }

    // The page reaches the bridge under the tag.
    void start() {
        // Call only while isActive; after release webView is null.
        webView.addJavascriptInterface(listener, tag);
    }

    // The page no longer reaches the bridge under the tag.
    void close() {
        // Call before release; afterwards the WebView is gone and the tag cannot be removed.
        if (webView != null) {
            webView.removeJavascriptInterface(tag);
        }
    }

    // Lets go of the WebView.
    void release() {
        webView = null;
    }
}
