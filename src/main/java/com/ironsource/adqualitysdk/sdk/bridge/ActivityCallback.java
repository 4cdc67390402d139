package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Lets a FlagController report a custom revenue again once the app comes back to the foreground.
 */
final class ActivityCallback implements ActivityListener {
    private final FlagController controller;

    ActivityCallback(FlagController controller) {
        this.controller = controller;
    }

    @Override
    public void onAppForeground(Activity activity) {
        // The flag is cleared only when it is set. A foreground with nothing reported changes
        // nothing.
        if (FlagController.isReported(controller)) {
            FlagController.setReported(controller, false);
        }
    }
}
