package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad controller: once the configuration is there, it loads the campaign of each of the app's ad units through the
 * networks' bridges into the page loaders, and loads again after the configured delay what is not enabled or loaded.
 */
public final class AdController {
    private static final String HIDDEN_KEY = "";
    private final AtomicBoolean disposed = new AtomicBoolean();
    /**
     * refreshState clears this set when an activity resumes.
     */
    private final Collection<AdapterBase> loadingKeys = ConcurrentHashMap.newKeySet();
    private final Map<String, JSONObject> pendingMap = new ConcurrentHashMap<>();
    private final Map<String, String> placements = new ConcurrentHashMap<>();
    private final Map<String, Integer> loads = new ConcurrentHashMap<>();
    private final LoaderRegistry registry;
    private final ISAdQualityAdType format;
    private final List<AdapterBase> networks;
    private final Map<String, String> adUnits;
    /**
     * Null until setConfig is called, and findCampaign and isCapped read it, so it must be set
     * before they run.
     */
    private volatile ConfigReader config;

    /**
     * Starts the controller on the SDK's background thread: onStarted then runs on the main thread, and the ad units
     * (ad unit to placement) load through the networks given once the configuration is there.
     */
    public AdController(Context context, LoaderRegistry registry, ISAdQualityAdType format, List<AdapterBase> networks,
            Map<String, String> adUnits, Runnable onStarted) {
        this.registry = registry;
        this.format = format;
        this.networks = networks;
        this.adUnits = adUnits;
        ThreadDispatcher.runOffMainThread(new ControllerStartTask(this, onStarted, context));
    }

    // A campaign with no web page of its own is shown by its network's bridge directly.
    static boolean isDirect(Campaign campaign) {
        return campaign.isInstant();
    }

    AtomicBoolean getDisposedFlag() {
        return disposed;
    }

    LoaderRegistry getRegistry() {
        return registry;
    }

    ISAdQualityAdType getFormat() {
        return format;
    }

    Map<String, JSONObject> getPendingMap() {
        return pendingMap;
    }

    // The networks whose direct campaign is loading: they load nothing else until the state is refreshed.
    Collection<AdapterBase> getLoadingKeys() {
        return loadingKeys;
    }

    // Refreshes the state when an activity resumes, and loads the ad units once the configuration is there.
    void finishSetup(Context context) {
        ActivityTracker.getInstance().addListener(new ControllerResumeListener(this));
        // whenReady runs at once if the configuration is there, or when it arrives otherwise.
        // Either way the load is posted off the main thread.
        AdConfigHolder.getInstance().whenReady(
                () -> ThreadDispatcher.runOffMainThread(new ControllerConfigTask(this, context, adUnits)));
    }

    void setConfig(ConfigReader config) {
        this.config = config;
    }

    // Each ad unit loads on its own, and loads only itself again when it retries.
    void loadAll(Context context, Map<String, String> adUnits, Runnable onDone) {
        // Each unit gets a singleton map of itself, so a retry reloads only that unit. onDone goes
        // to every unit's task and also runs once after the loop.
        for (Map.Entry<String, String> adUnit : adUnits.entrySet()) {
            new AdUnitLoadTask(this, adUnit.getKey(), context, adUnit.getValue(), networks,
                    Collections.singletonMap(adUnit.getKey(), adUnit.getValue()), onDone).run();
        }
        onDone.run();
    }

    // Loads the ad unit's page through each network in turn, registering its page loader first; then runs onDone.
    void loadWithLoaders(Context context, String placement, String adUnit, List<AdapterBase> networks, Task onDone) {
        // Pages are keyed by the lower-cased ad unit, while pendingMap keeps the original case, so
        // "Banner_A" becomes page "banner_a". toLowerCase() follows the default locale.
        String page = adUnit.toLowerCase();
        pendingMap.remove(adUnit);
        placements.put(page, placement);
        boolean registered = registry.loaders.containsKey(page);
        Task next = onDone;
        // Built back to front so the tasks run in list order, each holding the next. Only the
        // first network registers the loader, and only if none was registered for the page. With
        // networks A and B, A's task runs, then B's LoadAdTask, then onDone.
        for (int i = networks.size() - 1; i >= 0; i--) {
            next = i > 0 || registered ? new LoadAdTask(this, page, context, networks.get(i), next)
                    : new LoaderRegisterTask(this, adUnit, context, networks.get(i), next);
        }
        // The chain starts on the main thread.
        ThreadDispatcher.runOnMainThread(next);
    }

    // Looks for the network's campaign for the ad unit's placement; then runs the task.
    void loadAd(Task task, AdapterBase adapter, String adUnit, Context context) {
        // placements is keyed by the lower-cased page, so an ad unit in another case finds no
        // placement and passes null.
        ThreadDispatcher.runOffMainThread(new CampaignLookupTask(this, context, placements.get(adUnit),
                adapter.createAdapter(), adUnit, adapter.getName(), adapter, task));
    }

    // The campaign that the configuration gives the placement: the address of its page.
    Campaign findCampaign(Context context, String placement, BaseAdapter baseAdapter) {
        // A null placement, or one the configuration has no value for, gives no campaign.
        String url = placement != null ? config.getValue(placement) : null;
        return url != null ? new Campaign(url) : null;
    }

    void startLoad(Context context, String adUnit, String tag, AdapterBase adapter, Campaign campaign,
            boolean forceLoad, BaseAdapter baseAdapter, Task task) {
        ThreadDispatcher.runOffMainThread(
                new CampaignLoadTask(this, campaign, adapter, adUnit, forceLoad, task, tag, baseAdapter, context));
    }

    // Counts the loads of a campaign (the tag names the network that loads it).
    void trackCampaign(Campaign campaign, String tag) {
        // merge adds 1 atomically for each campaign id, and the first load stores 1.
        loads.merge(campaign.getId(), 1, Integer::sum);
    }

    // A campaign is capped once it loaded more times than the configuration's size.
    boolean isCapped(String campaignId) {
        // The comparison is strictly greater, so with size 3 the fourth load caps the campaign. An
        // id never loaded counts as 0.
        return loads.getOrDefault(campaignId, 0) > config.getSize();
    }

    // Every configured page is loaded.
    boolean isLoaded() {
        return registry.areAllLoaded(true);
    }

    void refreshState() {
        // Clearing lets every network load its direct campaign again.
        loadingKeys.clear();
    }

    // A new configuration: the page loaders that are not loaded load their campaign again.
    void notifyListeners() {
        registry.refresh();
    }

    // What waits of an ad unit that is not enabled: its ad type (under a hidden key).
    void fillAdInfo(String adUnit, JSONObject adInfo) {
        try {
            adInfo.put(HIDDEN_KEY, format.name());
        } catch (JSONException e) {
            // a blank key is a valid key
        }
    }
}
