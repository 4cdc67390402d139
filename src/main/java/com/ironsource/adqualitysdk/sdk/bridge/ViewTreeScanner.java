package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Looks through view trees.
 */
final class ViewTreeScanner {
    private ViewTreeScanner() {
    }

    // The activity of the view's context, else of the first view below it that has one (a window's root view
    // has a context of its own).
    static Activity findActivity(View view) {
        // Walks the chain of wrappers, since a view's context may wrap the activity.
        for (Context context = view.getContext(); context instanceof ContextWrapper;
                context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        // Depth first; the first child in index order that yields an activity wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Activity activity = findActivity(group.getChildAt(i));
                if (activity != null) {
                    return activity;
                }
            }
        }
        return null;
    }

    // Whether the view is of the type, shown unless hidden views count (null: either), has one of the ids (when
    // any are given) and a class in one of the packages (when any are given).
    static boolean shouldInclude(View view, Class<?> type, Boolean includeHidden, List<Integer> viewTypes,
            List<String> allowedPackages) {
        // Hidden views are dropped only when includeHidden is FALSE; null and TRUE keep them.
        if (!type.isInstance(view) || (Boolean.FALSE.equals(includeHidden) && !view.isShown())
                || (viewTypes != null && !viewTypes.isEmpty() && !viewTypes.contains(view.getId()))) {
            return false;
        }
        if (allowedPackages == null || allowedPackages.isEmpty()) {
            return true;
        }
        for (String prefix : allowedPackages) {
            // A prefix match on the full class name: the prefix "com.ex" also matches
            // "com.example.View".
            if (view.getClass().getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    // Adds to out each view of the tree (the root only if asked) that shouldInclude accepts.
    static <E extends View> void scanView(View root, Class<E> type, boolean includeRoot, boolean includeHidden,
            List<Integer> viewTypes, List<String> allowedPackages, List<E> out) {
        if (includeRoot && shouldInclude(root, type, includeHidden, viewTypes, allowedPackages)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are always candidates; includeRoot concerns only the top view.
                scanView(group.getChildAt(i), type, true, includeHidden, viewTypes, allowedPackages, out);
            }
        }
    }

    static <E extends View> void scanActivity(Activity activity, Class<E> type, boolean includeHidden,
            List<Integer> viewTypes, List<String> allowedPackages, List<E> out) {
        // The decor view is the window's top view, so the whole window is scanned.
        scanView(activity.getWindow().getDecorView(), type, true, includeHidden, viewTypes, allowedPackages, out);
    }
}
