/*
 * Specializes the JSON reporter for WebView events. reportWithTrackers prepares a WebViewTracker
 * for a key, gathers candidate WebViews from the subclass and from the WebViewFinder, and reports
 * a page start with either the first candidate or no view. Depending on ReportOptions.perWebView,
 * a tracker is kept per key in a WeakHashMap or one tracker is shared. attachWebViews,
 * reportDefault and describeTarget repeat the same choice, so perWebView should stay unchanged
 * between calls for one key. When no candidates are found, or waitForLayout is set, a
 * WebViewSearchListener is added to the key's view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewEventReporter<T> extends JsonEventReporter<WebView,T> {

    /**
     * May be null; in that case only the views gathered by collectWebViews are used.
     */
    private WebViewFinder viewProvider;

    /**
     * Weak keys let an entry go away once its key is no longer referenced elsewhere.
     */
    private Map<T,WebViewTracker> trackersByKey = new WeakHashMap<>();
    /**
     * Created lazily by the first reportWithTrackers call while perWebView is false.
     */
    private WebViewTracker defaultTracker;

    /**
     * ReportOptions is an inner class, so each instance is bound to an enclosing reporter;
     * setOptions replaces the whole object.
     */
    ReportOptions options = new ReportOptions();

    @Override
    public final void reportPageStart(JSONObject json, WebView view, T target) {
        super.reportPageStart(json, view, target);
    }

    public WebViewEventReporter(WebViewFinder viewProvider) {
        this.viewProvider = viewProvider;
    }

    final void setViewProvider(WebViewFinder viewProvider) {
        this.viewProvider = viewProvider;
    }

    final void setOptions(ReportOptions options) {
        this.options = options;
    }

    /**
     * Starts from an empty payload.
     */
    void reportWithSession(T key, String session) {
        reportWithTrackers(new JSONObject(), key, session);
    }

    final void reportWithTrackers(JSONObject json, T key, String session) {
        // Session use needs both the enabled flag and a non-empty tag; a null or empty tag turns
        // it off even when enabled is set.
        boolean useSession = options.enabled && !TextUtils.isEmpty(options.sessionTag);
        WebViewTracker tracker = options.perWebView ? trackersByKey.get(key) : defaultTracker;
        // A sink is attached only when a tracker is first created, so later calls reuse the same
        // web sink.
        if (tracker == null) {
            tracker = createTracker();
            if (options.perWebView) {
                trackersByKey.put(key, tracker);
            } else {
                defaultTracker = tracker;
            }
            tracker.setSink(createWebSink());
        }
        // Sessions are cleared and the tracker re-initialized on every call, so the current
        // options always apply.
        tracker.clearSessions();
        tracker.init(options.sessionTag, options.urls, useSession, options.debug,
                options.sequential);
        tracker.setPageUrl(session);

        // Without reportAll no search for views takes place, and the page start is reported with a
        // null view.
        if (!options.reportAll) {
            super.reportPageStart(json, null, key);
            return;
        }

        List<WebView> candidates = new ArrayList<>();
        // collect web views
        collectWebViews(key, candidates);

        List<WebView> discovered = new ArrayList<>();
        WebViewFinder provider = viewProvider;
        if (provider != null) {
            discovered = provider.findWebViews(key);
        }
        candidates = SecureUtils.mergeLists(candidates, discovered);

        // Example: no candidates and no waitForLayout → listener added, page start reported with
        // no view. Two candidates with waitForLayout → listener added and reporting continues
        // below.
        if (candidates.isEmpty() || options.waitForLayout) {
            View view = getViewFor(key);
            if (view != null) {
                view.addOnLayoutChangeListener(new WebViewSearchListener(this, key));
            }
            if (candidates.isEmpty()) {
                super.reportPageStart(json, null, key);
                return;
            }
        }
        // With trackErrors set, attaching and reporting are handed to PageStartTask on the main
        // thread together with the key, the candidates and the payload.
        if (!options.trackErrors) {
            attachWebViews(key, candidates);
            super.reportPageStart(json, candidates.get(0), key);
        } else {
            ThreadDispatcher.runOnMainThread(new PageStartTask(this, key, candidates, json));
        }
    }

    /**
     * Needs a tracker from an earlier reportWithTrackers call for this key (or a shared tracker);
     * otherwise tracker is null.
     */
    void reportDefault(T key) {
        WebViewTracker tracker;
        if (options.perWebView) {
            tracker = trackersByKey.get(key);
        } else {
            tracker = defaultTracker;
        }
        WebView view = tracker.getWebView();
        reportError(new JSONObject(), view, key);
    }

    abstract WebViewTracker createTracker();

    /**
     * The tracker must already exist and webViews must not be empty. With pageUrlFromWebView, the
     * page URL that was set from the session is replaced by the hex hash of the first view; for
     * example, a hash of 255 gives "ff".
     */
    final void attachWebViews(T key, List<WebView> webViews) {
        WebViewTracker tracker = options.perWebView ? trackersByKey.get(key) : defaultTracker;
        tracker.attachWebViews(webViews);
        if (options.pageUrlFromWebView) {
            tracker = options.perWebView ? trackersByKey.get(key) : defaultTracker;
            tracker.setPageUrl(Integer.toHexString(webViews.get(0).hashCode()));
        }
    }

    abstract void collectWebViews(T key, List<WebView> webViews);

    abstract EventSink<WebView,T> createWebSink();

    @Override
    protected final String describeTarget(Object key) {
        WebViewTracker tracker = options.perWebView ? trackersByKey.get(key) : defaultTracker;
        return tracker.describeTarget(key);
    }

    abstract View getViewFor(T key);

    /**
     * Fluent builder: every setter returns this. Fields start as false or null until set.
     */
    public class ReportOptions {
        private boolean enabled;
        private String sessionTag;
        private List<String> urls;
        private boolean reportAll;
        private boolean perWebView;
        private boolean sequential;
        private boolean trackErrors;
        private boolean debug;
        private boolean pageUrlFromWebView;
        /**
         * Package-visible because reportWithTrackers reads it directly.
         */
        boolean waitForLayout;
        /**
         * setExtraKeys ignores null, so this list is never null.
         */
        protected List<String> extraKeys = new ArrayList<>();

        public final ReportOptions setSessionTag(String sessionTag) {
            this.sessionTag = sessionTag;
            return this;
        }

        public final ReportOptions setUrls(List<String> urls) {
            this.urls = urls;
            return this;
        }

        public final ReportOptions setPageUrlFromWebView(boolean fromWebView) {
            this.pageUrlFromWebView = fromWebView;
            return this;
        }

        public final ReportOptions enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final ReportOptions setWaitForLayout(boolean waitForLayout) {
            this.waitForLayout = waitForLayout;
            return this;
        }

        public final ReportOptions setReportAll(boolean reportAll) {
            this.reportAll = reportAll;
            return this;
        }

        public final ReportOptions setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public final ReportOptions setSequential(boolean sequential) {
            this.sequential = sequential;
            return this;
        }

        public final ReportOptions setPerWebView(boolean perWebView) {
            this.perWebView = perWebView;
            return this;
        }

        public final ReportOptions setTrackErrors(boolean trackError) {
            this.trackErrors = trackError;
            return this;
        }

        public final ReportOptions setExtraKeys(List<String> extraKeys) {
            if (extraKeys != null) {
                this.extraKeys = extraKeys;
            }
            return this;
        }
    }
}
