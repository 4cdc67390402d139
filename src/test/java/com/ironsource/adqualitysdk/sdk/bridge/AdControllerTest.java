/*
 * Drives AdController through a fake network adapter and a LoaderRegistry whose page loaders it
 * fills. Setup installs a configuration whose settings map the placement main_menu to a URL. The
 * enabledAdUnits list decides which ad units may load. Work hops between a background thread and
 * the main looper, so each test settles both before it asserts. TearDown marks the controller
 * disposed and clears the config holder's callbacks and config, so the next test starts fresh.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import java.nio.charset.IllegalCharsetNameException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    /**
     * Matches the 500 passed to ConfigSource, and the first test checks that one millisecond less
     * is not enough for the retry.
     */
    private static final Duration DELAY = Duration.ofMillis(500);
    private final Context app = RuntimeEnvironment.getApplication();
    private final LoaderRegistry registry = new LoaderRegistry();
    /**
     * Tests add ad unit names here before or after a start; the first test adds Home only after
     * start and then sees it load on the retry.
     */
    private final List<String> enabledAdUnits = new ArrayList<>();
    private final List<String> loads = new ArrayList<>();
    private final AdapterBase network = new AdapterBase() {
        @Override
        public String getKey() {
            return "net";
        }

        @Override
        public String getName() {
            return "Net";
        }

        @Override
        public Class getAdapterClass() {
            return Object.class;
        }

        @Override
        public BaseAdapter createAdapter() {
            return new BaseAdapter("net") {
            };
        }
    };
    private AdController controller;

    @Before
    public void setUp() throws Exception {
        ActivityTrackingTest.newProcess();
        AdConfigHolder.getInstance().setConfig(config(), new TimestampSource(0, 0, 0), false, false);
    }

    @After
    public void tearDown() throws Exception {
        // Marks the controller disposed and then settles, so any queued work runs now rather than
        // inside the next test.
        controller.getDisposedFlag().set(true);
        settle();
        ((List<?>) ReflectionHelpers.getField(AdConfigHolder.getInstance(), "callbacks")).clear();
        // Clearing the holder's callbacks and config means a later setConfig does not call back
        // into this test's objects.
        ReflectionHelpers.setField(AdConfigHolder.getInstance(), "config", null);
    }

    private ConfigReader config() throws Exception {
        JSONObject settings = new JSONObject().put("main_menu", "https://ads.example/home");
        return new ConfigReader(new ConfigSource(enabledAdUnits, 3, List.of("INTERSTITIAL"), 500, settings));
    }

    /**
     * Settling after construction runs the controller's queued start-up work, so callers see
     * onStarted already called.
     */
    private AdController start(Map<String, String> adUnits, Runnable onStarted) throws Exception {
        AdController started = new AdController(app, registry, ISAdQualityAdType.INTERSTITIAL, List.of(network),
                adUnits, onStarted);
        settle();
        return started;
    }

    // Runs the hops between the background thread and the main thread until none is left.
    private static void settle() throws InterruptedException {
        // Each round drains the background queue and then idles the main looper, because a task on
        // one side can post to the other; ten rounds give chains of hops room to finish.
        for (int i = 0; i < 10; i++) {
            TouchMonitorTest.drainBackground();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void later() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(DELAY);
        settle();
    }

    @Test
    public void controllerLoadsItsAdUnitsThroughThePageLoadersAndRetriesAfterTheConfiguredDelay() throws Exception {
        boolean[] started = {false};
        controller = start(Map.of("Home", "main_menu"), () -> started[0] = true);

        assertTrue(started[0]);
        // Home is still pending because it was not yet among the enabled ad units, and its page
        // has no URL.
        assertTrue(controller.getPendingMap().containsKey("Home"));
        assertNull(registry.getPageUrl("home"));
        enabledAdUnits.add("Home");
        // At 499 ms the retry has not fired, so the page still has no URL.
        shadowOf(Looper.getMainLooper()).idleFor(DELAY.minusMillis(1));
        settle();
        assertNull(registry.getPageUrl("home"));
        // At the full delay the retry finds Home enabled and resolves main_menu through the
        // settings to its URL. It puts the loader keyed by the lowercase name home into LOADING
        // and empties the pending map.
        later();
        assertEquals("https://ads.example/home", registry.getPageUrl("home"));
        assertEquals(PageLoader.LoadState.LOADING, registry.loaders.get("home").getState());
        assertTrue(controller.getPendingMap().isEmpty());
        // A later configuration stops at the controller's hidden report text.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> AdConfigHolder.getInstance().setConfig(config(), new TimestampSource(0, 0, 0), false, false));
    }

    @Test
    public void loadRetriesAfterTheDelayOnlyWhileThePagesAreNotLoaded() throws Exception {
        enabledAdUnits.add("Home");
        controller = start(Map.of(), () -> { });
        registry.register("home");
        // The listener records each campaign URL it is asked to load, so loads shows whether a
        // retry reached the page.
        new AttachListenerTask(registry, "home", (page, campaign, forceLoad) -> loads.add(campaign.getUrl())).run();
        AdUnitLoadTask load = new AdUnitLoadTask(controller, "Home", app, "main_menu", List.of(network),
                Map.of("Home", "main_menu"), () -> { });

        new SetStateTask(registry, "home", PageLoader.LoadState.LOADED).run();
        // With the page LOADED, the check leads to no further load, and loads is still empty after
        // the delay.
        new AdUnitLoadedCheck(load).run();
        later();
        assertEquals(List.of(), loads);

        new SetStateTask(registry, "home", PageLoader.LoadState.NOT_LOADED).run();
        // Once the page is back to NOT_LOADED, the same check retries after the delay and loads
        // the main_menu URL once.
        new AdUnitLoadedCheck(load).run();
        later();
        assertEquals(List.of("https://ads.example/home"), loads);
    }

    @Test
    public void campaignTaskRunsAsARunnableAndADirectCampaignStopsAtItsHiddenLogText() throws Exception {
        controller = start(Map.of(), () -> { });
        registry.register("home");
        Runnable direct = new CampaignLoadTask(controller, new Campaign("market://details?id=ad"), network, "home",
                true, null, "Net", network.createAdapter(), app);

        // Run directly, the task throws at its hidden log text, but the work it posted to the main
        // looper still runs and sets the page URL once the looper idles.
        assertThrows(IllegalCharsetNameException.class, direct::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=ad", registry.getPageUrl("home"));
    }
}
