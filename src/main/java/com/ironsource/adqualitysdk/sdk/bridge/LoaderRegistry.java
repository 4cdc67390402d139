/*
 * Maps page names to PageLoader instances and answers whether the pages of interest have finished
 * loading. The task classes find loaders through the package-visible loaders map by exact name.
 * areAllLoaded lowercases the names it checks, so it only matches loaders registered under
 * lowercase names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoaderRegistry {

    Map<String, PageLoader> loaders=new HashMap<>();
    private Handler handler=new Handler(Looper.getMainLooper());

    /**
     * Registering a name again replaces its loader with a new one.
     */
    final void register(String pageName){

        loaders.put(pageName, new PageLoader(pageName));
    }

    /**
     * With all set, checks every page name from ConfigSource, otherwise only the current page. It
     * is synchronized, but register and the tasks read and write the map without this lock.
     */
    public final synchronized boolean areAllLoaded(boolean all){

        List<String> pageNames = new ArrayList<>();
        if(all){

            for (String pageName : ConfigSource.getPageNames()){
                pageNames.add(pageName.toLowerCase());
            }
        }
        else{

            pageNames.add(ConfigSource.getCurrentPageName().toLowerCase());
        }

        // load state for pages of interest
        if(!allReady(pageNames)){

            return false;
        }

        return true;
    }

    /**
     * Stops at the first page whose loader is missing or not LOADED; an empty list gives true.
     */
    private boolean allReady(List<String> pageNames){

        for(String pageName : pageNames){

            PageLoader loader=(loaders!=null?loaders.get(pageName):null);

            if(loader==null || loader.getState()!= PageLoader.LoadState.LOADED){

                return false;
            }
        }

        return true;
    }

    /**
     * Returns null when no loader is registered for the name.
     */
    final String getPageUrl(String pageName){

        PageLoader loader=(loaders!=null?loaders.get(pageName):null);
        return (loader!=null?loader.getUrl():null);
    }

    // Each loader that is not loaded loads its campaign again.
    final void refresh() {
        for (PageLoader loader : loaders.values()) {
            loader.reload();
        }
    }

    public interface Observer extends ListenerBase {
    }
}
