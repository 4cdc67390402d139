/*
 * When run, adds the stored listener to the loader registered under the page name; if the registry
 * has no loader for that name, nothing happens and the listener is never attached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AttachListenerTask extends Task {

    private PageLoader.LoadListener listener;
    private String pageName;
    private LoaderRegistry registry;

    AttachListenerTask(LoaderRegistry registry, String pageName, PageLoader.LoadListener listener) {

        this.registry=registry;
        this.pageName=pageName;
        this.listener=listener;
    }

    @Override
    public final void run() {

        PageLoader loader=(registry.loaders!=null?registry.loaders.get(pageName):null);
        if(loader!=null){

            loader.addListener(listener);
        }
    }
}
