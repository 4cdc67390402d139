/*
 * Records the position and timing of the latest touch inside activity layouts, which callers read
 * through getTouchState. start registers an attach listener with LifecycleManager. Each attached
 * view group is narrowed to a root under the activity's content view and handed to processGroup.
 * Depending on WindowPolicy for that activity, processGroup either wires a touch callback into
 * every view of the tree or lays an invisible TouchOverlay over it. Both paths feed
 * dispatchTouchEvent, which builds a TouchState off the main thread, while a layout listener
 * re-runs processGroup on each new layout; stop removes the overlays and the attach listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings({"UnusedDeclaration", "ConstantConditions"})
public final class LayoutTouchMonitor {
    private static LayoutTouchMonitor sInstance;
    private ViewAttachListener listener;
    // Overlays added so far, kept for stop to detach; weak keys let unreferenced overlays drop
    // out, and both writers and stop touch the map under the instance lock.
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    // Holds -1 in every field until the first touch is recorded.
    private TouchState touchState = new TouchState(-1, -1, -1L, -1L);

    private LayoutTouchMonitor() {
    }

    private void processGroup(ViewGroup group, View.OnLayoutChangeListener layoutListener) {
        // Only groups that have children and no direct TextView child go further; null or empty
        // groups are left alone.
        if (group == null || !hasNoTextChildren(group)) {
            return;
        }
        Activity activity = ViewTreeScanner.findActivity(group);
        // If WindowPolicy does not block the activity, the per-view callback path is used, and
        // only when the activity is also allowed; a blocked activity gets the overlay instead.
        boolean overlayPolicyDisabled = !WindowPolicy.shared().isBlocked(activity);
        if (overlayPolicyDisabled) {
            // attach touch listeners to the group and its children
            if (WindowPolicy.shared().isAllowed(activity)) {
                attachTouchListenersRecursive(group, layoutListener);
            }
        } else {
            // add a transparent overlay that intercepts touches
            View overlay = group.findViewById(TOUCH_OVERLAY_ID);
            if (overlay == null) {
                addOverlay(group, layoutListener);
            }
        }
    }

    private void addOverlay(final ViewGroup group, View.OnLayoutChangeListener layoutListener) {
        final TouchOverlay overlay = new TouchOverlay(this, group.getContext());
        // Alpha 0 hides the overlay while it still takes part in touch dispatch.
        overlay.setAlpha(0f);
        synchronized (this) {
            // Recorded under the same lock stop holds while walking the map.
            overlays.put(overlay, new Object());
        }
        overlay.setId(TOUCH_OVERLAY_ID);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The overlay is attached on the main looper, filling the group and pinned to its
        // top-start corner so it covers the whole area.
        handler.post(new Runnable() {
            @Override
            public void run() {
                    RelativeLayout.LayoutParams fill = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    fill.addRule(RelativeLayout.ALIGN_PARENT_START);
                    fill.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    overlay.setLayoutParams(fill);
                group.addView(overlay);
                // Remove-then-add keeps exactly one registration of the layout listener however
                // often this runs.
                group.removeOnLayoutChangeListener(layoutListener);
                group.addOnLayoutChangeListener(layoutListener);
            }
        });
    }

    public final synchronized void start() {
        // A second start while a listener exists does nothing.
        if (listener != null) {
            return;
        }
        listener = new ViewAttachListener() {

            @Override
            public void onAttached(View view) {
                // The monitor shuts itself down as soon as SdkCore reports it is active.
                if (SdkCore.getInstance().isActive()) {
                    stop();
                    return;
                }
                if (!(view instanceof ViewGroup)) {
                    return;
                }
                ViewGroup group = (ViewGroup) view;
                // Only groups whose context is an Activity are narrowed with findRootGroup; others
                // are processed as attached.
                if (group.getContext() instanceof Activity) {
                    Activity activity = (Activity) group.getContext();
                    group = findRootGroup(group, (ViewGroup) activity.findViewById(android.R.id.content));
                }
                // A fresh layout listener is built per attach and bound to the narrowed group.
                final View.OnLayoutChangeListener layoutListener = createLayoutListener(group);
                processGroup(group, layoutListener);
            }

            @Override
            public void onDetached(View view) {
            }
        };
        LifecycleManager.getInstance().addListener(listener);
    }

    public final synchronized void stop() {
        if (listener == null) {
            return;
        }

        // Overlays whose parent is no longer a ViewGroup are skipped; the map is emptied
        // afterwards either way.
        Iterator<RelativeLayout> layoutIterator = overlays.keySet().iterator();
        while (layoutIterator.hasNext()) {
            ViewGroup overlay = layoutIterator.next();
            ViewParent viewParent = overlay.getParent();
            if (!(viewParent instanceof ViewGroup)) {
                continue;
            }
            ((ViewGroup) viewParent).removeView(overlay);
        }
        overlays.clear();

        LifecycleManager.getInstance().removeListener(listener);
        listener = null;
    }

    // Reader and writer share the instance lock, so callers get the reference most recently stored
    // by setTouchState.
    public final synchronized TouchState getTouchState() {
        return touchState;
    }

    final synchronized void setTouchState(TouchState touchState) {
        this.touchState = touchState;
    }

    // Walks up from content toward parent and returns the view two levels below parent on that
    // path. Example: content→A→B→parent yields A, and content→A→parent yields content. With a null
    // content it returns parent; if parent is never met, it returns the highest ancestor whose own
    // parent is not a ViewGroup.
    private static ViewGroup findRootGroup(ViewGroup parent, ViewGroup content) {
        if (content == null) {
            return parent;
        }
        ViewGroup below = content;
        while (content != null) {
            ViewParent above = content.getParent();
            if (above == parent) {
                break;
            } else if (above instanceof ViewGroup) {
                below = content;
                content = (ViewGroup) above;
            } else {
                return content;
            }
        }

        return (below != content) ? below : content;
    }

    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The group is re-scanned only while SdkCore is inactive, which catches children
                // added after the first pass.
                if (!SdkCore.getInstance().isActive()) {
                    try {
                        processGroup(group, this);
                    } catch (Throwable t) {
                        ErrorReporter.report(decodeListenerString("", TextUtils.lastIndexOf("", '0', 0, 0) + 30894).intern(), decodeListenerString("", 18539 - View.getDefaultSize(0, 0)).intern(), t, false);
                    }
                }
            }
        };
    }

    private void attachTouchListenersRecursive(final ViewGroup group, final View.OnLayoutChangeListener layoutListener) {
        // One callback per call; it records the event and answers true to the wrapper.
        final TouchListenerWrapper.TouchCallback touchCallback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean dispatchTouch(TouchListenerWrapper wrapper, View v, MotionEvent event) {
                dispatchTouchEvent(event);
                return true;
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        // Each nested group posts its own task, so deeper levels are wired on later main-loop
        // turns.
        handler.post(new Task() {
            @Override
            public void run() {
                attachTouchListener(group, touchCallback);
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        attachTouchListenersRecursive((ViewGroup) child, layoutListener);
                    } else {
                        attachTouchListener(child, touchCallback);
                    }
                }
                // Every group in the tree, not only the root, carries the layout listener, once
                // each thanks to remove-then-add.
                group.removeOnLayoutChangeListener(layoutListener);
                group.addOnLayoutChangeListener(layoutListener);
            }
        });
    }

    private static void attachTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        ViewBinder.setTouchCallback(view, touchCallback);
    }

    void dispatchTouchEvent(MotionEvent ev) {
        try {
            // The copy outlives the caller's event, which the framework may recycle after
            // dispatch; the background task recycles the copy once read.
            final MotionEvent event = MotionEvent.obtain(ev);
            ThreadDispatcher.runOffMainThread(new Task() {
                @Override
                public void run() {
                    long currTimestamp = SystemClock.uptimeMillis();
                    // Coordinates are truncated to int, e.g. x 120.7 becomes 120; both the event
                    // time and the uptime when the task ran are kept.
                    TouchState nextState = new TouchState((int) event.getX(),
                            (int) event.getY(),
                            event.getEventTime(),
                            currTimestamp);
                    event.recycle();
                    setTouchState(nextState);
                }
            });
        } catch (Throwable t) {
            // Any failure is reported and swallowed so touch delivery continues.
            ErrorReporter.report(decode("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decode("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), t, false);
        }
    }

    // true when the group has children and none of them is a TextView
    private static boolean hasNoTextChildren(ViewGroup group) {
        try {
            if (group.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    return false;
                }
            }
        } catch (Throwable t) {
            // On error the group is logged and treated as not eligible.
            Logger.logError(decode("", 1 - View.combineMeasuredStates(0, 0)).intern(), decode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern(), t);
            return false;
        }
        return true;
    }

    // Created lazily under the class lock, so concurrent first calls share one instance.
    public static synchronized LayoutTouchMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new LayoutTouchMonitor();
        }
        return sInstance;
    }

    // Set on every overlay and looked up by processGroup to detect an existing one.
    private static final int TOUCH_OVERLAY_ID = 160766228;

    // Key mixed into every character by decode.
    private static long sKey = -1991614651872506965L;

    // Key mixed into every character by decodeListenerString.
    private static long sListenerKey = 4055067002018937706L;

    // decodes an obfuscated string constant
    private static String decode(String str, int initK) {
        char[] ca = str != null ? str.toCharArray() : null;
        // Loop position lives in shared static fields of DecodeStateG, so the lock stops
        // concurrent calls overwriting each other's progress.
        synchronized (DecodeStateG.lock) {
            char[] text = DecodeStateG.scramble(sKey, ca, initK);
            DecodeStateG.index = 4;
            while (DecodeStateG.index < text.length) {
                DecodeStateG.offset = DecodeStateG.index - 4;
                // From position 4 on, each char is XORed with one of the first four chars (cycling
                // by index mod 4) and with its distance from position 4 times sKey; those first
                // four chars are then dropped from the result.
                text[DecodeStateG.index] = (char) (text[DecodeStateG.index] ^ text[DecodeStateG.index % 4] ^ DecodeStateG.offset * sKey);
                DecodeStateG.index++;
            }
            return new String(text, 4, text.length - 4);
        }
    }

    // decodes an obfuscated string constant used by the layout listener
    private static String decodeListenerString(String str, int key) {
        char[] ca = str != null ? str.toCharArray() : null;
        // Key and index are shared static fields of XorDecodeState, hence the lock around the
        // whole loop.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] text = new char[ca.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < ca.length) {
                // Each char is XORed with its index times the key and with sListenerKey.
                text[XorDecodeState.index] = (char) (ca[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ sListenerKey);
                XorDecodeState.index++;
            }
            return new String(text);
        }
    }

    static int sCounterA;
    static int sCounterB = 1;
}
