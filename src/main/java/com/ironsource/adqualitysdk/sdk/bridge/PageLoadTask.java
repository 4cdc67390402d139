package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

/**
 * Forwards a page load to the client when the tracker is ready and the URL
 * matches an allowed prefix, or when no prefixes are set.
 */
final class PageLoadTask extends Task {
    private JsBridgeClient owner;
    private WebView view;
    private String url;
    private boolean deferred;
    PageLoadTask(JsBridgeClient owner, WebView view, String url, boolean deferred) {
        this.owner = owner;
        this.view = view;
        this.url = url;
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        if (owner.owner.ready) {
            List<String> allowedPrefixes = owner.owner.allowedPrefixes;
            if (allowedPrefixes != null && !allowedPrefixes.isEmpty()) {
                boolean isAllowed = false;
                for (String prefix : allowedPrefixes) {
                    if (url.startsWith(prefix)) {
                        isAllowed = true;
                        break;
                    }
                }
                if (isAllowed) {
                    owner.postRequest(view, url, deferred);
                }
            } else {
                owner.postRequest(view, url, deferred);
            }
        }
    }
}
