/*
 * Looks up a campaign for the placement and base adapter. If one is found it starts a forced load;
 * otherwise it dispatches the follow-up task off the main thread right away.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class CampaignLookupTask extends Task {
    private String placement;
    private BaseAdapter baseAdapter;
    private String key;
    private String extra;
    private AdapterBase adapter;
    private Task task;
    private AdController controller;
    private Context context;

    CampaignLookupTask(AdController controller, Context context, String placement, BaseAdapter baseAdapter, String key, String extra, AdapterBase adapter, Task task) {
        this.controller = controller;
        this.context = context;
        this.placement = placement;
        this.baseAdapter = baseAdapter;
        this.key = key;
        this.extra = extra;
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void run() {
        Campaign findCampaign = this.controller.findCampaign(this.context, this.placement, this.baseAdapter);
        if (findCampaign != null) {
            // Passes true in the forceLoad position with the found campaign. The follow-up task
            // travels on with the load instead of running here.
            this.controller.startLoad(this.context, this.key, this.extra, this.adapter, findCampaign, true, this.baseAdapter, this.task);
        } else {
            // When no campaign is found nothing loads, but the follow-up task still runs.
            ThreadDispatcher.runOffMainThread(this.task);
        }
    }
}
