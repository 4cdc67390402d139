/*
 * Looks up the registry's loader for a page name when run and, if one is registered, hands it the
 * stored campaign and launch-event flag; a name with no registered loader is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AttachEntryTask extends Task {

    private LoaderRegistry registry;
    private String name;
    private Campaign campaign;
    private boolean sendLaunchEvent;

    AttachEntryTask(LoaderRegistry registry, String name, Campaign campaign, boolean sendLaunchEvent) {

        this.registry=registry;
        this.name=name;
        this.campaign=campaign;
        this.sendLaunchEvent = sendLaunchEvent;
    }

    @Override
    public final void run() {

        PageLoader loader=(registry.loaders!=null?registry.loaders.get(name):null);
        if(loader!=null){

            loader.load(campaign, sendLaunchEvent);
        }
    }
}
