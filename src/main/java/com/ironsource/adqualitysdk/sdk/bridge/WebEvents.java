package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JavascriptInterface;

/**
 * What the page of a WebView calls through a session's JavaScript bridge.
 */
final class WebEvents {
    private WebEvents() {
    }

    /** The object a session puts into its page: it hands each call of the page to the session's load listeners. */
    static final class WebEventListener {
        private final ViewSession session;

        WebEventListener(ViewSession session) {
            this.session = session;
        }

        @JavascriptInterface
        public void handleUrlCommand(String sessionCookie, String command) {
            // Every listener gets every call in list order. With no listeners, the call is
            // dropped.
            for (LoadListener listener : session.listeners) {
                listener.handleUrlCommand(session.getWebView(), sessionCookie, command);
            }
        }

        @JavascriptInterface
        public void onPageReady() {
            for (LoadListener listener : session.listeners) {
                listener.onPageReady(session.getWebView());
            }
        }

        @JavascriptInterface
        public void sendMessage(String message) {
            for (LoadListener listener : session.listeners) {
                listener.sendMessage(session.getWebView(), message);
            }
        }

        @JavascriptInterface
        public void dispatchDeferred(String data, boolean success) {
            for (LoadListener listener : session.listeners) {
                listener.dispatchDeferred(session.getWebView(), data, success);
            }
        }
    }
}
