/*
 * When run, sets the given load state on the loader registered under the page name. If the
 * registry has no loader for that name, the state change is dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SetStateTask extends Task {

    private String name;
    private PageLoader.LoadState state;
    private LoaderRegistry registry;

    SetStateTask(LoaderRegistry registry, String pageName, PageLoader.LoadState loadState) {

        this.registry=registry;
        this.name=pageName;
        this.state=loadState;
    }

    @Override
    public final void run() {

        PageLoader loader=(registry.loaders!=null?registry.loaders.get(name):null);
        if(loader!=null){

            loader.setState(state);
        }
    }
}
