package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Where the SDK's ad events go: it sends them with the tracker, runs the work scheduled under a key once, and holds
 * the page loaders and the app's ad listener.
 */
final class AdSink implements EventSender {
    // The ad networks the SDK knows.
    static final List<AdapterBase> NETWORKS = Arrays.asList(new ChartboostAdapter(), new HyprmxAdapter(),
            new InneractiveAdapter(), new MaioSdkAdapter(), new MobileAdsAdapter(), new UnityAdapter(),
            new UnityAdapter.UnityAdUnitAdapter());

    private final RequestDispatcher dispatcher;
    private final AdActivityTracker tracker;
    private final String appIdentity;
    private final LoaderRegistry loaderRegistry;
    private final ISAdQualityInitListener initListener;
    /**
     * Holds every key passed to schedule; keys are never removed, so each key runs its task at
     * most once for the sink's life.
     */
    private final Set<String> scheduled = new HashSet<>();
    /**
     * Null until setAdListener is called; it is not final so it can be replaced at any time.
     */
    private ISAdQualityAdListener adListener;

    AdSink(RequestDispatcher dispatcher, AdActivityTracker tracker, String appIdentity, LoaderRegistry loaderRegistry,
            ISAdQualityInitListener initListener) {
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.appIdentity = appIdentity;
        this.loaderRegistry = loaderRegistry;
        this.initListener = initListener;
    }

    void setAdListener(ISAdQualityAdListener adListener) {
        this.adListener = adListener;
    }

    // The networks whose SDK is in the app.
    static List<AdapterBase> presentNetworks() {
        List<AdapterBase> present = new ArrayList<>();
        for (AdapterBase network : NETWORKS) {
            // A network whose check fails or throws is left out; the rest keep their order from
            // NETWORKS.
            if (AdapterAvailability.isAvailable(network)) {
                present.add(network);
            }
        }
        return present;
    }

    // Starts the ad controller over the sink's page loaders and the networks present: its start is the SDK's.
    void startController(Context context) {
        // Each call builds a new controller with a new empty map and checks the networks again, so
        // calling it twice starts two controllers.
        new AdController(context, loaderRegistry, ISAdQualityAdType.UNKNOWN, presentNetworks(), new ConcurrentHashMap<>(),
                initListener::adQualitySdkInitSuccess);
    }

    String getAppIdentity() {
        return appIdentity;
    }

    LoaderRegistry getLoaderRegistry() {
        return loaderRegistry;
    }

    // Runs the task on the SDK's thread, once for each key.
    synchronized void schedule(String key, Task task) {
        // add is false for a key already seen, so a repeated key drops its task without running
        // it; the method is synchronized so two callers with one key cannot both get through.
        if (scheduled.add(key)) {
            ThreadDispatcher.runOffMainThread(task);
        }
    }

    @Override
    public void send(String eventName, List<JSONObject> events) {
        // Events go to the tracker one by one in list order, all under the same name; an empty
        // list sends nothing.
        for (JSONObject event : events) {
            tracker.sendEvent(eventName, event);
        }
    }
}
