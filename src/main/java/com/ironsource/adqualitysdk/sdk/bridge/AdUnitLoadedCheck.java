/*
 * Checks whether the parent load task's controller has loaded; if not, posts a reload task to the
 * main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitLoadedCheck extends Task {
    final AdUnitLoadTask parent;

    AdUnitLoadedCheck(AdUnitLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (!parent.controller.isLoaded()) {
            // The wait is the retry delay from the shared configuration holder.
            ThreadDispatcher.postToMainDelayed(new AdUnitReloadTask(this), AdConfigHolder.getInstance().getRetryDelay());
        }
    }
}
