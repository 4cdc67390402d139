/*
 * Finds WebViews under a host view or in the current activity and wires each one to a
 * WebViewHandle whose events are forwarded into this monitor's JsonEventReporter report methods.
 * The constructor parses a TrackingConfig from JSON and then registers a ViewAttachListener with
 * LifecycleManager. That listener adds one shared layout listener to each attached view and
 * removes it on detach, recording the view in layoutListeners so stop() can undo it. reportView
 * checks the current activity and the excluded classes, then hands scanning to
 * ThreadDispatcher.runOffMainThread as a WebViewScanTask. trackViews and trackView either report a
 * host view directly or create one handle per matching WebView, and viewMonitors keeps a view from
 * being set up twice.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Top-level WebView monitor.
 * Discovers WebView instances in the current activity and hands each to a tracker.
 */
public final class WebViewMonitor extends JsonEventReporter {

    /**
     * Source characters for decodeIndexed; decoded character i reads encodedChars[offset + i].
     */
    private static char[] encodedChars = {};
    /**
     * Per-position multiplier in decodeIndexed: character i is encodedChars[offset + i] XOR (i *
     * decodeKey) XOR key, with only the low 16 bits kept.
     */
    private static long decodeKey = 1602204366149716491L;

    /**
     * Holds the WebViewHandle created for each WebView in trackView; weak keys let an entry vanish
     * once its WebView is garbage-collected.
     */
    private final Map<WebView, WebViewHandle> webViewHandles = new WeakHashMap<>();
    /**
     * Marks views this monitor has already set up. trackView uses it to skip WebViews that already
     * have a handle, and in direct mode to choose between a first report and a reportOnRestore
     * re-report.
     */
    private final Map<View, WebViewMonitor> viewMonitors = new WeakHashMap<>();
    /**
     * Views currently carrying layoutListener, filled by onAttached and emptied by onDetached or
     * stop().
     */
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();

    /**
     * Starts as an all-default config and is replaced by applyConfig with one read from JSON.
     */
    TrackingConfig config = new TrackingConfig();
    final List<View> trackedViews = new ArrayList<>();
    /**
     * Optional view filter; when null, shouldTrack accepts every view.
     */
    private ViewCallback hostCallback;
    private ViewAttachListener viewListener;
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Resolved lazily in reportView from config.targetClassName and cached, so Class.forName runs
     * only while this is still null.
     */
    Class targetClass;

    /**
     * Always returns null, so this reporter supplies no description for a target.
     */
    @Override
    protected final String describeTarget(Object target) {
        return noDescription();
    }

    /**
     * Creates a monitor with a JSON config and callback.
     */
    WebViewMonitor(JSONObject configJson, ViewCallback callback) {
        // Config and callback are set before the listeners are registered, so no attach or layout
        // event can arrive before they exist.
        applyConfig(configJson, callback);
        registerListeners();
    }

    /**
     * Replaces the whole config with one parsed from JSON and swaps the callback. targetClass is
     * not reset here, so a class resolved earlier stays cached.
     */
    final void applyConfig(JSONObject json, ViewCallback callback) {
        this.config = new TrackingConfig(json);
        this.hostCallback = callback;
    }

    /**
     * Creates one MonitorLayoutListener shared by every view, plus an attach listener that adds it
     * on attach and removes it on detach, keeping layoutListeners in step.
     */
    private void registerListeners() {
        this.layoutListener = new MonitorLayoutListener(this);
        viewListener = new ViewAttachListener() {
            @Override
            public final void onAttached(View view) {
                view.addOnLayoutChangeListener(layoutListener);
                layoutListeners.put(view, layoutListener);
            }

            @Override
            public final void onDetached(View view) {
                view.removeOnLayoutChangeListener(layoutListener);
                layoutListeners.remove(view);
            }
        };
        // stop() removes this same listener object, so viewListener must remain the instance
        // registered here.
        LifecycleManager.getInstance().addListener(viewListener);
    }

    /**
     * Clears the sink, unregisters the attach listener, then detaches layoutListener from every
     * view that still had it.
     */
    final void stop() {
        setSink(null);
        LifecycleManager.getInstance().removeListener(viewListener);
        // The keys are copied before clearing so the loop works on a snapshot; iterating the map's
        // key set after clear() would visit nothing.
        Set<View> tracked = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        for (View v : tracked) {
            v.removeOnLayoutChangeListener(layoutListener);
        }
    }

    private static String noDescription() {
        return null;
    }

    /**
     * Resolves targetClass, then drops the request when no activity is current or when the
     * activity owning hostView has its class name in excludedClasses. Otherwise it queues a
     * WebViewScanTask off the main thread. Any throwable is logged with the target class name and
     * its message, and the monitor is stopped.
     */
    public final void reportView(View hostView) {
        try {
            if (targetClass == null) {
                // Class.forName throws for an empty or unknown name; that lands in the catch below
                // and stops the monitor.
                targetClass = Class.forName(config.targetClassName);
            }
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            // With an empty exclusion list the owning activity is never looked up.
            if (!config.excludedClasses.isEmpty()) {
                Activity boundActivity = ViewTreeScanner.findActivity(hostView);
                // A hostView with no resolvable activity is not excluded.
                if (boundActivity != null && config.excludedClasses.contains(boundActivity.getClass().getName())) {
                    return;
                }
            }
            // The task receives this monitor, the current activity and hostView, and runs on
            // another thread.
            ThreadDispatcher.runOffMainThread(new WebViewScanTask(this, activity, hostView));
        } catch (Throwable e) {
            // The log tag and message pieces come from decodeIndexed, with key, offset and length
            // arguments computed inline.
            char tagKey = (char) (40517 - (android.os.Process.myPid() >> 22));
            int tagOffset = Drawable.resolveOpacity(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            Diagnostics.log(
                    decodeIndexed(tagKey, tagOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14).intern(),
                    decodeIndexed((char) View.combineMeasuredStates(0, 0), 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.lastIndexOf("", '0') + 21).intern() + config.targetClassName
                            + decodeIndexed((char) ((android.os.Process.myPid() >> 22) + 31518), TextUtils.getCapsMode("", 0, 0) + 34, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3).intern() + e.getLocalizedMessage());
            // Any failure shuts the monitor down, so later attach and layout events no longer
            // reach it.
            stop();
        }
    }

    /**
     * Applies trackView to each view in list order, using the current config.
     */
    void trackViews(List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View currentView = views.get(i);
            trackView(currentView, config);
        }
    }

    /**
     * Fills result with views of targetClass, taken from hostView's subtree when one is given and
     * otherwise from the whole activity. includeHidden, viewTypes and allowedPackages are passed
     * straight to ViewTreeScanner as filters.
     */
    static <E extends View> void collectViews(
            Activity activity,
            View hostView,
            Class<E> targetClass,
            boolean includeHidden,
            List<Integer> viewTypes,
            List<String> allowedPackages,
            List<E> result
    ) {
        if (hostView != null) {
            ViewTreeScanner.scanView(hostView, targetClass, false, includeHidden, viewTypes, allowedPackages, result);
        } else {
            ViewTreeScanner.scanActivity(activity, targetClass, includeHidden, viewTypes, allowedPackages, result);
        }
    }

    private void trackView(View hostView, TrackingConfig cfg) {
        // Views rejected by the package filter or the host callback are dropped before any map is
        // touched.
        if (!shouldTrack(hostView)) {
            return;
        }
        // Direct mode reports the host view itself. A first sighting registers it and sends an
        // empty page-start event, while a view seen before is re-reported only when
        // reportOnRestore is set.
        if (cfg.trackWebViewDirectly) {
            WebViewMonitor existing = viewMonitors.get(hostView);
            if (existing == null) {
                viewMonitors.put(hostView, this);
                reportPageStart(new JSONObject(), hostView, null);
            } else if (cfg.reportOnRestore) {
                reportPageStart(new JSONObject(), hostView, null);
            }
        } else {
            // Otherwise WebViews are collected under hostView, and the host is appended when it is
            // itself a WebView. A duplicate entry is harmless: the first copy either registers the
            // view in viewMonitors, so the second is skipped, or fails the prefix test the same
            // way.
            List<WebView> foundHandles = new ArrayList<>();
            ViewTreeScanner.scanView(hostView, WebView.class, false, cfg.includeHidden, cfg.viewTypes, cfg.allowedPackages, foundHandles);
            if (hostView instanceof WebView) {
                foundHandles.add((WebView) hostView);
            }
            for (WebView found : foundHandles) {
                if (viewMonitors.get(found) != null) {
                    continue;
                }
                // Only WebViews whose runtime class name starts with packagePrefixValue get a
                // handle.
                if (found.getClass().getName().startsWith(cfg.packagePrefixValue)) {
                    WebViewHandle tracker = new WebViewHandle();
                    webViewHandles.put(found, tracker);
                    // An empty or missing classFilter becomes null, so the handle gets no class
                    // list; otherwise the filter is split on a decoded separator.
                    String tagFilter = !TextUtils.isEmpty(cfg.classFilter) ? cfg.classFilter : null;
                    List<String> targetClasses = tagFilter == null ? null
                            : Arrays.asList(tagFilter.split(decodeIndexed((char) (4045 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), View.combineMeasuredStates(0, 0) + 37, -TextUtils.lastIndexOf("", '0', 0)).intern()));
                    // The handle is configured, given a sink and attached in that order. It is
                    // then given the hex form of the WebView's hashCode as its page URL; for
                    // example, 1234 gives "4d2". viewMonitors is updated last, so later scans skip
                    // this WebView.
                    tracker.init(cfg.tagName, targetClasses, cfg.searchSubtree, cfg.reportOnly, cfg.includeChildren);
                    tracker.setSink(createCallback());
                    tracker.attachWebView(found);
                    tracker.setPageUrl(Integer.toHexString(found.hashCode()));
                    viewMonitors.put(found, this);
                }
            }
        }
    }

    /**
     * Builds a sink whose every method forwards its arguments unchanged to this monitor's report
     * method of the same name, so handle events leave through this reporter.
     */
    private EventSink<WebView, Activity> createCallback() {
        return new EventSink<WebView, Activity>() {
            @Override
            public void reportPageStart(JSONObject data, WebView source, Activity activity) {
                WebViewMonitor.this.reportPageStart(data, source, activity);
            }

            @Override
            public void reportRender(JSONObject data, WebView source, Activity activity) {
                WebViewMonitor.this.reportRender(data, source, activity);
            }

            @Override
            public void reportPageFinish(JSONObject data, WebView source, Activity activity) {
                WebViewMonitor.this.reportPageFinish(data, source, activity);
            }

            @Override
            public void reportVisible(JSONObject data, WebView source, Activity activity) {
                WebViewMonitor.this.reportVisible(data, source, activity);
            }

            @Override
            public void reportWithTag(JSONObject data, WebView source, Object extraData, Activity activity) {
                WebViewMonitor.this.reportWithTag(data, source, extraData, activity);
            }

            @Override
            public void reportWithCode(JSONObject data, WebView source, Object extraData, Activity activity) {
                WebViewMonitor.this.reportWithCode(data, source, extraData, activity);
            }

            @Override
            public void reportWithValue(JSONObject data, WebView source, Object extraData, Activity activity) {
                WebViewMonitor.this.reportWithValue(data, source, extraData, activity);
            }

            @Override
            public void reportError(JSONObject data, WebView source, Activity activity) {
                WebViewMonitor.this.reportError(data, source, activity);
            }
        };
    }

    /**
     * With no host callback every view passes and ignoredViews is not consulted at all. With a
     * callback, a view must pass the package filter first, and the callback is only called when it
     * does.
     */
    private boolean shouldTrack(View hostView) {
        return hostCallback == null || (matchesPackage(hostView, config.ignoredViews) && hostCallback.accept(hostView));
    }

    /**
     * Returns true for a null or empty filter list. Otherwise it returns true when the view
     * class's package name starts with the prefix derived from any filter; for example, a prefix
     * "a.b.c" lets a view in package "a.b.c.d" pass.
     */
    private static boolean matchesPackage(View hostView, List<String> filters) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        String targetPackage = hostView.getClass().getPackage().getName();
        for (String filter : filters) {
            String prefix = packagePrefix(filter);
            // Filters that yield a null or empty prefix are skipped rather than matching
            // everything.
            if (!TextUtils.isEmpty(prefix) && targetPackage.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for empty input. Splits the name on a decoded separator; with more than three
     * segments, for example five, only segments 0 to 2 are rejoined with a second decoded
     * separator. Otherwise the input is returned unchanged.
     */
    private static String packagePrefix(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        List<String> segments = Arrays.asList(className.split(decodeIndexed((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 38 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 3 - (android.os.Process.myTid() >> 22)).intern()));
        if (segments.size() > 3) {
            return TextUtils.join(decodeIndexed((char) (Color.green(0) + 51693), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41, Color.alpha(0) + 1).intern(), segments.subList(0, 3));
        }
        return className;
    }

    /**
     * The loop index lives in shared CharDecoderState, so the whole loop holds its lock, and each
     * call resets the index to zero before decoding.
     */
    private static String decodeIndexed(char key, int offset, int length) {
        String result;
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
                chars[CharDecoderState.index] = (char) (int) (encodedChars[CharDecoderState.index + offset] ^ CharDecoderState.index * decodeKey ^ key);
                CharDecoderState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Configuration parsed from JSON.
     */
    public final class TrackingConfig {
        /**
         * Subtracted from every shifted character in decodeRotated.
         */
        private static int shiftBase = 67;
        /**
         * Per-position multiplier in decodeKeyed and an input to XorDecoderState.prepare.
         */
        private static long xorKey = -6187910030764481974L;

        /**
         * includeHidden, viewTypes and allowedPackages are handed to ViewTreeScanner as scan
         * filters in trackView.
         */
        boolean includeHidden;
        boolean trackOnMainThread;
        /**
         * List fields start as empty lists, and their setters ignore null, so a missing JSON array
         * keeps the empty default.
         */
        List<Integer> viewTypes = new ArrayList<>();
        List<String> allowedPackages = new ArrayList<>();
        /**
         * Name passed to Class.forName in reportView.
         */
        private String targetClassName;
        /**
         * Prefix that a WebView's class name must start with to get a handle.
         */
        private String packagePrefixValue;
        /**
         * Passed to WebViewHandle.init as its first argument.
         */
        private String tagName;
        private boolean reportOnly;
        /**
         * Activity class names that make reportView drop a request.
         */
        private List<String> excludedClasses = new ArrayList<>();
        /**
         * Filters turned into package prefixes by packagePrefix inside matchesPackage.
         */
        private List<String> ignoredViews = new ArrayList<>();

        /**
         * Leaves every flag false, every string null and every list empty; used until applyConfig
         * supplies JSON.
         */
        public TrackingConfig() {
        }

        /**
         * Reads the configuration from JSON.
         */
        public TrackingConfig(JSONObject json) {
            // Each key is decoded in place before lookup. Missing strings become empty and missing
            // booleans false, except searchSubtree and trackOnMainThread, which default to true.
            setTargetClassName(json.optString(decodeRotated(View.combineMeasuredStates(0, 0) + 15, false,
                    166 - TextUtils.getCapsMode("", 0, 0),
                    "",
                    TextUtils.indexOf("", '0') + 8).intern()));
            setPackagePrefixValue(json.optString(decodeKeyed("",
                    ViewConfiguration.getTouchSlop() >> 8).intern()));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            setTagName(json.optString(decodeKeyed("",
                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern()));
            setReportOnly(json.optBoolean(decodeRotated((ViewConfiguration.getEdgeSlop() >> 16) + 16, true,
                    (KeyEvent.getMaxKeyCode() >> 16) + 169,
                    "",
                    14 - Color.argb(0, 0, 0, 0)).intern()));
            json.optBoolean(decodeKeyed("",
                    ViewConfiguration.getEdgeSlop() >> 16).intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int filterKeyLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8;
            int filterKeyDelta = 173 - TextUtils.indexOf("", "", 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            setClassFilter(json.optString(decodeRotated(filterKeyLength, false, filterKeyDelta, "",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6).intern()));
            setTrackWebViewDirectly(json.optBoolean(decodeKeyed("",
                    TextUtils.indexOf("", "", 0)).intern()));
            setReportOnRestore(json.optBoolean(decodeRotated(18 - (ViewConfiguration.getScrollBarSize() >> 8), false,
                    167 - TextUtils.indexOf("", '0', 0, 0),
                    "",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11).intern()));
            int hiddenKeyLength = Color.argb(0, 0, 0, 0) + 9;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            setIncludeHidden(json.optBoolean(decodeRotated(hiddenKeyLength, false,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 176,
                    "", TextUtils.getTrimmedLength("") + 6).intern()));
            setSearchSubtree(json.optBoolean(decodeRotated(Color.blue(0) + 13, false, ExpandableListView.getPackedPositionType(0L) + 173,
                    "",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern(), true));
            setIncludeChildren(json.optBoolean(decodeKeyed("",
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern()));
            setTrackOnMainThread(json.optBoolean(decodeKeyed("",
                    ViewConfiguration.getTouchSlop() >> 8).intern(), true));
            int typesKeyLength = 7 - View.resolveSizeAndState(0, 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            // If JsonUtils.toList yields null, setViewTypes keeps the existing list.
            setViewTypes(JsonUtils.toList(json.optJSONArray(decodeRotated(typesKeyLength, false, 172 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    "", View.getDefaultSize(0, 0) + 2).intern())));
            int excludedKeyLength = View.combineMeasuredStates(0, 0) + 18;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            setExcludedClasses(JsonUtils.toList(json.optJSONArray(decodeRotated(excludedKeyLength, true,
                    172 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    "",
                    3 - (ViewConfiguration.getTapTimeout() >> 16)).intern())));
            setAllowedPackages(JsonUtils.toList(json.optJSONArray(decodeRotated(Color.blue(0) + 13, true, 172 - Gravity.getAbsoluteGravity(0, 0),
                    "",
                    View.resolveSizeAndState(0, 0, 0) + 12).intern())));
            setIgnoredViews(JsonUtils.toList(json.optJSONArray(decodeKeyed("",
                    ViewConfiguration.getTapTimeout() >> 16).intern())));
        }

        /**
         * Setters return this for chaining; the constructor ignores the returned value.
         */
        private TrackingConfig setTargetClassName(String className) {
            this.targetClassName = className;
            return this;
        }

        private TrackingConfig setPackagePrefixValue(String prefix) {
            this.packagePrefixValue = prefix;
            return this;
        }

        private TrackingConfig setTagName(String tag) {
            this.tagName = tag;
            return this;
        }

        private TrackingConfig setReportOnly(boolean report) {
            this.reportOnly = report;
            return this;
        }

        private String classFilter;

        private TrackingConfig setClassFilter(String filter) {
            this.classFilter = filter;
            return this;
        }

        private boolean trackWebViewDirectly;

        private TrackingConfig setTrackWebViewDirectly(boolean track) {
            this.trackWebViewDirectly = track;
            return this;
        }

        private boolean reportOnRestore;

        private TrackingConfig setReportOnRestore(boolean restore) {
            this.reportOnRestore = restore;
            return this;
        }

        private TrackingConfig setIncludeHidden(boolean include) {
            this.includeHidden = include;
            return this;
        }

        private boolean searchSubtree;

        private TrackingConfig setSearchSubtree(boolean search) {
            this.searchSubtree = search;
            return this;
        }

        private boolean includeChildren;

        private TrackingConfig setIncludeChildren(boolean include) {
            this.includeChildren = include;
            return this;
        }

        private TrackingConfig setTrackOnMainThread(boolean onMainThread) {
            this.trackOnMainThread = onMainThread;
            return this;
        }

        private TrackingConfig setViewTypes(List<Integer> viewTypes) {
            if (viewTypes != null) {
                this.viewTypes = viewTypes;
            }
            return this;
        }

        private TrackingConfig setExcludedClasses(List<String> excludedClasses) {
            if (excludedClasses != null) {
                this.excludedClasses = excludedClasses;
            }
            return this;
        }

        private TrackingConfig setAllowedPackages(List<String> allowedPackages) {
            if (allowedPackages != null) {
                this.allowedPackages = allowedPackages;
            }
            return this;
        }

        private TrackingConfig setIgnoredViews(List<String> ignoredViews) {
            if (ignoredViews != null) {
                this.ignoredViews = ignoredViews;
            }
            return this;
        }

        /**
         * Builds length characters, each being source character i plus delta minus shiftBase, kept
         * to 16 bits. If rotation is positive the result is rotated left; for example, with length
         * 5 and rotation 2, ABCDE becomes CDEAB. If reverse is set it is then reversed, giving
         * BAEDC. source must have at least length characters, and rotation must not exceed length
         * or arraycopy throws. The shared ShiftDecoderState fields are only touched under its
         * lock.
         */
        private static String decodeRotated(int length, boolean reverse, int delta, String source, int rotation) {
            char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
            String result;
            synchronized (ShiftDecoderState.lock) {
                char[] chars = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    ShiftDecoderState.current = sourceChars[ShiftDecoderState.index];
                    chars[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + delta);
                    chars[ShiftDecoderState.index] -= shiftBase;
                    ShiftDecoderState.index++;
                }
                if (rotation > 0) {
                    ShiftDecoderState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - ShiftDecoderState.shift, ShiftDecoderState.shift);
                    System.arraycopy(copy, ShiftDecoderState.shift, chars, 0, length - ShiftDecoderState.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                result = new String(chars);
            }
            return result;
        }

        /**
         * XorDecoderState.prepare builds the working array from xorKey, source and seed. Its first
         * four characters are never changed by the loop and act as a repeating key. Every
         * character from index 4 onward is XORed with chars[index % 4] and with (index - 4) *
         * xorKey, and the returned string drops those four key characters. The array therefore
         * needs at least four characters.
         */
        private static String decodeKeyed(String source, int seed) {
            char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
            String result;
            synchronized (XorDecoderState.lock) {
                char[] chars = XorDecoderState.prepare(xorKey, sourceChars, seed);
                XorDecoderState.index = 4;
                while (XorDecoderState.index < chars.length) {
                    XorDecoderState.offset = XorDecoderState.index - 4;
                    chars[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ chars[XorDecoderState.index % 4] ^ XorDecoderState.offset * xorKey);
                    XorDecoderState.index++;
                }
                result = new String(chars, 4, chars.length - 4);
            }
            return result;
        }
    }
}
