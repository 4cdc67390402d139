package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Small device helpers.
 */
public final class Utils {
    private Utils() {
    }

    // The activity's display size as width X height.
    public static String getResolution(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels + "X" + metrics.heightPixels;
    }
}
