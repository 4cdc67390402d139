/*
 * Keeps one process-wide core whose fields the start-up steps fill in. initialize stores the app
 * key and the config's listeners, then queues a StartTask off the main thread. Each static helper
 * takes the core as an argument and sets or reads its fields, with settings and device info made
 * on first use. The order matters: the context must be set before device info, the ad sink before
 * the entry listener, and both before the controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

/**
 * The SDK's core: what the start (StartTask, on the SDK's thread) builds, and the steps that set it going.
 */
public final class SdkCore {
    private static SdkCore instance;
    // Set when the SDK stands down: its monitors stop.
    private volatile boolean active;
    /**
     * Set only by markInitialized. It is volatile so other threads see it without locking, and
     * getCallbackRegistry returns null until it is true.
     */
    private volatile boolean initialized;
    private int logLevel;
    private boolean testMode;
    private String appKey;
    private InitSettings settings;
    private Context context;
    private RequestHandler requestHandler;
    private DeviceInfo deviceInfo;
    private DataCollector dataCollector;
    private RequestDispatcher dispatcher;
    private AdActivityTracker tracker;
    private AdSink adSink;
    private FlagController flagController;
    private SegmentReporter segmentReporter;
    private EntryListener entryListener;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;

    SdkCore() {
    }

    /**
     * Synchronized on the class so two threads racing on the first call cannot make two cores.
     * settingsOf and deviceInfoOf share this lock.
     */
    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    // Runs the start on the SDK's thread; an Activity as the context is the activity now shown.
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // The key and listeners are stored before the task is queued, so they are in place when
        // the start runs and reports success or failure.
        this.appKey = appKey;
        this.initListener = config.getInitListener();
        this.adListener = config.getAdListener();
        // Any other context, such as the application itself, gives a null activity.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // The cast throws ClassCastException if the app context is not an Application, and then
        // nothing is queued.
        ThreadDispatcher.runOffMainThread(
                new StartTask(this, config, appKey, (Application) context.getApplicationContext(), activity));
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // Revenue reported before the flag controller is set is dropped, not kept for later.
        if (flagController != null) {
            flagController.reportRevenue(revenue);
        }
    }

    public void setSegment(ISAdQualitySegment segment) {
        if (segmentReporter != null) {
            segmentReporter.reportSegment(segment);
        }
    }

    public boolean isActive() {
        return active;
    }

    public boolean isInitialized() {
        return initialized;
    }

    // Whether the scripts hear the tracker's events: the SDK's settings say so.
    public boolean isEventForwardingEnabled() {
        // optBoolean gives false when the key is absent, so forwarding stays off until the
        // settings name it.
        return SdkManager.getInstance().getSettings().toJson().optBoolean(JsonKeys.EVENT_FORWARDING);
    }

    // The scripts' callbacks, once the SDK is initialized.
    public CallbackRegistry getCallbackRegistry() {
        return initialized ? CallbackRegistry.getInstance() : null;
    }

    static void setLogLevel(SdkCore core, int logLevel) {
        core.logLevel = logLevel;
    }

    static void setTestMode(SdkCore core, boolean testMode) {
        core.testMode = testMode;
    }

    static boolean isTestMode(SdkCore core) {
        return core.testMode;
    }

    static synchronized InitSettings settingsOf(SdkCore core) {
        // Created once, on the first call, so every caller gets the same settings object.
        if (core.settings == null) {
            core.settings = new InitSettings();
        }
        return core.settings;
    }

    static void setContext(SdkCore core, Context context) {
        core.context = context;
    }

    static void startRequestHandler(SdkCore core, RequestHandler requestHandler) {
        core.requestHandler = requestHandler;
        requestHandler.start();
    }

    static RequestHandler requestHandlerOf(SdkCore core) {
        return core.requestHandler;
    }

    static synchronized DeviceInfo deviceInfoOf(SdkCore core) {
        if (core.deviceInfo == null) {
            // Built from whatever context setContext stored before the first call. Later context
            // changes do not rebuild it.
            core.deviceInfo = DeviceInfo.of(core.context);
        }
        return core.deviceInfo;
    }

    static void setDataCollector(SdkCore core, DataCollector dataCollector) {
        core.dataCollector = dataCollector;
    }

    static void setDispatcher(SdkCore core, RequestDispatcher dispatcher) {
        core.dispatcher = dispatcher;
    }

    static RequestDispatcher dispatcherOf(SdkCore core) {
        return core.dispatcher;
    }

    // The configuration changed: the SDK stands down unless it enables the SDK.
    static void checkConfig(SdkCore core) {
        // Before any configuration is fetched, Config.isEnabled is false, so this marks the SDK as
        // stood down. A fetched configuration that enables the SDK clears the flag.
        core.active = !SdkManager.getInstance().getConfig().isEnabled();
    }

    static void setTracker(SdkCore core, AdActivityTracker tracker) {
        core.tracker = tracker;
    }

    static AdActivityTracker trackerOf(SdkCore core) {
        return core.tracker;
    }

    static EntryListener entryListenerOf(SdkCore core) {
        return core.entryListener;
    }

    static void setAdSink(SdkCore core, AdSink adSink) {
        core.adSink = adSink;
    }

    static AdSink adSinkOf(SdkCore core) {
        return core.adSink;
    }

    static ISAdQualityAdListener adListenerOf(SdkCore core) {
        return core.adListener;
    }

    static void setFlagController(SdkCore core, FlagController flagController) {
        core.flagController = flagController;
    }

    static void setSegmentReporter(SdkCore core, SegmentReporter segmentReporter) {
        core.segmentReporter = segmentReporter;
    }

    static ContextService contextServiceOf(SdkCore core) {
        return ContextService.getInstance(core.context);
    }

    static void notifyInitSuccess(SdkCore core) {
        // With no init listener in the config, success and failure go unreported.
        if (core.initListener != null) {
            core.initListener.adQualitySdkInitSuccess();
        }
    }

    static void notifyInitFailed(SdkCore core, ISAdQualityInitError error, String message) {
        if (core.initListener != null) {
            core.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    // Touch monitoring.
    static void startTouchMonitor(SdkCore core, Context context) {
        LayoutTouchMonitor.getInstance().start();
    }

    // The scripts of this user's session, with the loaders of the ad sink.
    static void createEntryListener(SdkCore core, Context context, String userId) {
        // Token and report URL are null, so this session's resolveEndpoint returns null. Each call
        // makes a new registry and a new random session id.
        SessionStore session = new SessionStore(core.appKey, null, null, new ScriptRegistry());
        // Reads the ad sink's loader registry, so setAdSink must come first or this throws
        // NullPointerException. The client info carries the same session id as the store.
        core.entryListener = new EntryListener(context, session, new TaskRunner(core.adSink.getLoaderRegistry()),
                new ClientInfo(userId, session.getSessionId(), null, null, null), new BaseAdapter(core.appKey) {
                });
    }

    // The ad controller, then the scripts.
    static void startController(SdkCore core, Context context) {
        // Needs both the ad sink and the entry listener to be set. The controller starts before
        // the scripts.
        core.adSink.startController(context);
        core.entryListener.start();
    }

    static void markInitialized(SdkCore core) {
        core.initialized = true;
    }

    // The start-up chain: one start-up event for the app key, sent with the tracker's queue.
    static void runStartupChain(SdkCore core) {
        // Runs on the calling thread. It schedules with the app key as key and no tag, so the ad
        // sink must already be set.
        new StartupEventTask(core, true, core.appKey, false, null, true).run();
    }
}
