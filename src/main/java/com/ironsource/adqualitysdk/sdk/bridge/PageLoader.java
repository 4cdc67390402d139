package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The page of one ad unit: the campaign it shows, its load state, and the listeners that load it.
 */
final class PageLoader {
    /** How far the page is loaded. */
    enum LoadState {
        NOT_LOADED, LOADING, LOADED
    }

    /** Loads a page's campaign when the loader is asked to. */
    interface LoadListener {
        void onLoad(String pageName, Campaign campaign, boolean forceLoad);
    }

    private final String pageName;
    private final List<LoadListener> listeners = new CopyOnWriteArrayList<>();
    private Campaign campaign;
    /**
     * A new page starts NOT_LOADED. Only setState moves it to LOADED, and load always puts it back
     * to LOADING.
     */
    private LoadState state = LoadState.NOT_LOADED;

    PageLoader(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Listeners run on the caller's thread in the order they were added. One added during the loop
     * is not called this time.
     */
    void load(Campaign campaign, boolean forceLoad) {
        this.campaign = campaign;
        state = LoadState.LOADING;
        for (LoadListener listener : listeners) {
            listener.onLoad(pageName, campaign, forceLoad);
        }
    }

    // Loads the campaign again unless the page is loaded.
    void reload() {
        // With no campaign from an earlier load there is nothing to reload. A page still LOADING
        // is loaded again, never with forceLoad.
        if (campaign != null && state != LoadState.LOADED) {
            load(campaign, false);
        }
    }

    void addListener(LoadListener listener) {
        listeners.add(listener);
    }

    LoadState getState() {
        return state;
    }

    void setState(LoadState state) {
        this.state = state;
    }

    String getUrl() {
        // Null until the first load.
        return campaign != null ? campaign.getUrl() : null;
    }
}
