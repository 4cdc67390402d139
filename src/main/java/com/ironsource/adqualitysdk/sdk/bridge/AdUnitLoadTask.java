/*
 * Loads one ad unit when the shared config enables it for the controller's format. Otherwise it
 * records the unit's ad info as pending and schedules a full reload after the configured retry
 * delay. AdUnitLoadedCheck and AdUnitRetryTask get this task and read its package-visible fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class AdUnitLoadTask extends Task {
    final AdController controller;
    private String adUnit;
    final Context context;
    private String placement;
    private List names;
    final Map map;
    final Runnable onDone;

    AdUnitLoadTask(AdController controller, String adUnit, Context context, String placement, List names, Map map, Runnable onDone) {
        this.controller = controller;
        this.adUnit = adUnit;
        this.context = context;
        this.placement = placement;
        this.names = names;
        this.map = map;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        // The check uses both the unit id and the controller's format. A unit that fails it falls
        // through to the pending path below.
        if (AdConfigHolder.getInstance().isAdEnabled(this.adUnit, this.controller.getFormat())) {
            // AdUnitLoadedCheck gets this task, so it can later reach controller, context, map and
            // onDone.
            this.controller.loadWithLoaders(this.context, this.placement, this.adUnit, this.names, new AdUnitLoadedCheck(this));
            return;
        }
        JSONObject adInfo = new JSONObject();
        this.controller.fillAdInfo(this.adUnit, adInfo);
        // The filled ad info is stored in the controller's pending map, keyed by the unit id.
        this.controller.getPendingMap().put(this.adUnit, adInfo);
        // The retry reruns loadAll over the whole map, not just this unit, after the delay from
        // AdConfigHolder.
        ThreadDispatcher.postToMainDelayed(new AdUnitRetryTask(this), AdConfigHolder.getInstance().getRetryDelay());
    }
}
