/*
 * Keeps one shared manager that, once created, is told of every resumed activity by
 * ActivityTracker and hooks itself onto that activity's decor view. Attach and detach events of
 * the hooked views are passed to every registered listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its listeners of each activity's root view as it attaches to its window, and as it detaches.
 */
public final class LifecycleManager implements ActivityListener, View.OnAttachStateChangeListener {
    private static LifecycleManager instance;
    private final Set<ViewAttachListener> listeners = new CopyOnWriteArraySet<>();

    private LifecycleManager() {
    }

    /**
     * Registration with ActivityTracker happens only on first creation, inside the lock, so the
     * manager is never added twice.
     */
    public static synchronized LifecycleManager getInstance() {
        if (instance == null) {
            instance = new LifecycleManager();
            ActivityTracker.getInstance().addListener(instance);
        }
        return instance;
    }

    /**
     * Watching the current activity at once means a listener added after a resume still hears of
     * an already attached root, but every other listener hears it again too.
     */
    public void addListener(ViewAttachListener listener) {
        listeners.add(listener);
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            watch(activity);
        }
    }

    public void removeListener(ViewAttachListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        watch(activity);
    }

    private void watch(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Removing first keeps one registration per view, so repeated resumes of the same activity
        // do not double the callbacks.
        root.removeOnAttachStateChangeListener(this);
        root.addOnAttachStateChangeListener(this);
        // An already attached view fires no new attach event, so the attach is reported here by
        // hand.
        if (root.isAttachedToWindow()) {
            onViewAttachedToWindow(root);
        }
    }

    @Override
    public void onViewAttachedToWindow(View root) {
        for (ViewAttachListener listener : listeners) {
            listener.onAttached(root);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View root) {
        for (ViewAttachListener listener : listeners) {
            listener.onDetached(root);
        }
    }
}
