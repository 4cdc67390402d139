/*
 * Tracks WebViews for ad reporting by keeping one session per view in a weak map, each with its
 * own JsBridgeClient listener. The first view attached becomes the current session, which
 * getWebView and getSessionData expose. Attaching a view, and each later layout change of a
 * tracked view, runs checkAndReport, which starts the session once the view is attached to a
 * window and hands the view to the PageFilter. Until init runs, reportEnabled is false, so
 * checkAndReport does nothing. The page start and finish hooks add tracker fields, then delegate
 * to JsonEventReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class that tracks attached WebViews and adds their state to reported fields.
 */
public abstract class WebViewTracker<T> extends JsonEventReporter implements View.OnLayoutChangeListener {
    /**
     * Weak keys let a session go once its WebView is otherwise unreachable; keying by view is how
     * attachWebView and onLayoutChange tell tracked views apart.
     */
    private Map<WebView, ViewSession> sessions = new WeakHashMap<>();
    /**
     * Package-visible so bridge tasks can read it; PageLoadTask treats null or empty as allowing
     * every URL.
     */
    List<String> allowedPrefixes;
    /**
     * Holds one listener per attached view so clearSessions can detach them.
     */
    private List<LoadListener> listeners = new ArrayList<>(); 
    /**
     * While false, PageLoadTask forwards no page loads.
     */
    boolean ready;
    /**
     * Set only by the first attach after construction or clearSessions; later attaches never
     * replace it.
     */
    private ViewSession currentSession;
    private boolean reportEnabled;
    private PageFilter pageFilter;
    private String pageUrl;
    abstract T targetFor(WebView webView);

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any Throwable is caught and sent to ErrorReporter, so a tracking failure never escapes
        // into the view's layout pass.
        try {
            if (view instanceof WebView) {
                // Only views still in the map are checked, so a view whose session was cleared is
                // ignored.
                if (sessions.containsKey(view)) {
                    checkAndReport((WebView) view);
                }
            }
        } catch (Throwable e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(decode(Color.blue(0) + 16, true,
                    223 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    "",
                    TextUtils.indexOf("", '0') + 6).intern(),
                    decode(23 - Color.alpha(0), true, 222 - KeyEvent.keyCodeFromString(""),
                    "",
                    ExpandableListView.getPackedPositionType(0L) + 14).intern(), e, false);
        }
    }

    /**
     * Builds a new PageFilter on every call, so calling init again discards the previous filter.
     */
    final void init(String filterUrl, List<String> allowedPrefixes, boolean enableReport, boolean ready, boolean requestAdUrl) {
        reportEnabled = enableReport;
        pageFilter = new PageFilter(filterUrl, requestAdUrl);
        this.ready = ready;
        this.allowedPrefixes = allowedPrefixes;
    }

    @Override
    public final void reportPageStart(JSONObject reportFields, Object webView, Object target) {
        // The cast to T is unchecked and erased, so a wrong target type is not caught here.
        addPageFields(reportFields, (WebView) webView, (T) target);
    }

    @Override
    public final void reportPageFinish(JSONObject reportFields, Object webView, Object target) {
        addTrackingFields(reportFields, (WebView) webView, (T) target);
    }

    /**
     * Clear all tracking contexts.
     */
    public final void clearSessions() {
        // Each session is asked to remove every recorded listener, not only the one added for its
        // own view.
        for(WebView view : sessions.keySet()) {
            view.removeOnLayoutChangeListener(this);
            ViewSession session = sessions.get(view);
            for (LoadListener listener : listeners) {
                session.removeListener(listener);
            }
        }
        // The lists and map are cleared only after the loop, since clearing them inside it would
        // break the iteration over sessions.keySet().
        listeners.clear();
        currentSession = null;
        sessions.clear();
    }

    /**
     * @return web view of the first attached session, or null.
     */
    public final WebView getWebView() {
        return currentSession == null ? null : currentSession.getWebView();
    }

    final WebEvents.WebEventListener getSessionData() {
        return currentSession == null ? null : currentSession.getListener();
    }

    /**
     * Attaches a web view unless it is null or already tracked.
     * @param webView - WebView instance.
     */
    public final void attachWebView(WebView webView) {
        // A null view or one already in the map is skipped, so attaching twice adds no second
        // listener.
        if (webView != null && !sessions.containsKey(webView)) {
            ViewSession session = ViewSession.create(
                    webView,
                    decode(TextUtils.getCapsMode("", 0, 0) + 9, false,
                            (byte) KeyEvent.getModifierMetaStateMask() + 210,
                            "", Color.red(0) + 1).intern());
            if (currentSession == null) {
                currentSession = session;
            }
            sessions.put(webView, session);
            // Each attached view gets its own JsBridgeClient, which is also kept in listeners for
            // later removal.
            final LoadListener client = createListener();
            listeners.add(client);
            session.addListener(client);
            // Checks once right away, then relies on layout changes for later checks.
            checkAndReport(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    /**
     * Attaches every web view of the list; a null list is ignored.
     */
    public final void attachWebViews(List<WebView> list) {
        if (list != null) {
            for (WebView view : list) {
                attachWebView(view);
            }
        }
    }

    private LoadListener createListener() {
        return new JsBridgeClient(this);
    }

    /**
     * Callers pass only views already in sessions; both attachWebView and onLayoutChange ensure
     * that.
     */
    void checkAndReport(WebView webView) {
        ViewSession session = sessions.get(webView);
        if (reportEnabled
                && session.isActive()) {
            // The session starts only when the view is attached, but reportView still runs for a
            // detached view.
            if (ViewUtils.isAttached(webView)) {
                session.start();
            }
            reportView(webView);
        }
    }

    private void reportView(WebView webView) {
        pageFilter.attach(webView);
    }
    
    /**
     * URL-decodes the string, then parses it; an empty result gives an empty object, and any
     * exception is logged and also gives an empty object, so this method never throws.
     */
    static JSONObject parseJson(String string) {
        try {
            String json = URLDecoder
                    .decode(string, decode(4 - (byte) KeyEvent.getModifierMetaStateMask(), true,
                            193 - TextUtils.getCapsMode("", 0, 0), "",
                            3 - View.resolveSize(0, 0)).intern());
            return TextUtils.isEmpty(json)? new JSONObject() : new JSONObject(json);
        } catch (Exception e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger.logError(decode(17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), true,
                            View.MeasureSpec.getMode(0) + 222,
                            "",
                            Color.green(0) + 5).intern(),
                    decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 18, false,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 222,
                            "",
                            Drawable.resolveOpacity(0, 0) + 13).intern(), e);
            return new JSONObject();
        }
    }
    
    /**
     * @param url - base url for loaded page
     */
    public final void setPageUrl(String url) {
        this.pageUrl = url;
    }

    /**
     * @return base url for loaded page.
     */
    @Override
    public final String describeTarget(Object target) {
        // The target is ignored; the result is whatever setPageUrl stored last, or null before it
        // is called.
        return pageUrl;
    }

    private static void putWindowFlag(JSONObject fields, WebView webview) {
        if (webview != null) {
            try {
                // True when the view has a window token; a JSONException is swallowed, leaving the
                // field unset.
                fields.put(JsonKeys.windowAttached, webview.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Adds the window attachment flag, then the base fields.
     * @param json - object to put
     * @param webView - WebView bound to session
     * @param target - target of the report
     */
    public final void addTrackingFields(JSONObject json, WebView webView, T target) {
        // The window flag is put first so the superclass sees it in the same object.
        putWindowFlag(json, webView);
        super.reportPageFinish(json, webView, target);
    }

    private void addPageFields(JSONObject json, WebView webView, T target) {
        // The page flag is removed before the superclass fills in the start fields.
        json.remove(JsonKeys.pageFlag);
        super.reportPageStart(json, webView, target);
    }

    /**
     * Subtracted from every decoded character after the offset is added.
     */
    private static int shift = 125;

    /**
     * Each output char is dummy's char plus offset minus shift, then the array is rotated left by
     * rotate places if positive, then reversed if asked. For chars a,b,c,d with rotate 1 the
     * rotation gives b,c,d,a and reversing gives a,d,c,b.
     */
    private static String
    decode(int length, boolean reverse, int offset, String dummy, int rotate) {
        char[] buffer = dummy != null ? dummy.toCharArray() : null;
        // The loop counter and current char live in shared static DecodeState fields, so the lock
        // keeps concurrent calls from clobbering them.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            for (DecodeState.index = 0; 
            DecodeState.index < length; 
            DecodeState.index++) {
                DecodeState.current = buffer[DecodeState.index];
                result[DecodeState.index] = (char) (DecodeState.current +
                        offset);
                result[DecodeState.index] -= shift;
            }

            // rotate must not exceed length, or the array copies throw.
            if (rotate > 0) {
                DecodeState.rotation = rotate;
                char[] temp = new char[length];

                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - DecodeState.rotation,
                        DecodeState.rotation);
                System.arraycopy(temp, DecodeState.rotation, result, 0,
                        length - DecodeState.rotation);
            }

            if (reverse) {
                char[] temp = new char[length];
                for (DecodeState.index = 0; DecodeState.index <
                        length; DecodeState.index++) {
                    temp[DecodeState.index] = result[length -
                            DecodeState.index - 1];
                }
                result = temp;
            }

            return new String(result);
        }
    }
}
