package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Point;

/**
 * Small device helpers.
 */
final class Utils {
    private Utils() {
    }

    // The size of the activity's display, "width X height".
    static String getResolution(Activity activity) {
        Point size = new Point();
        // The real size counts the system bars too; a 1080 by 2400 screen gives "1080X2400".
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size.x + "X" + size.y;
    }
}
