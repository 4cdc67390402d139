package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Looks through view trees.
 */
final class ViewTreeScanner {
    private ViewTreeScanner() {
    }

    // The activity of the view's context, else of the first view below it that has one (a window's root view
    // has a context of its own).
    static Activity findActivity(View view) {
        for (Context context = view.getContext(); context instanceof ContextWrapper;
                context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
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
}
