/*
 * Tests LoaderRegistry with two page loaders, "banner" and "video". It covers campaigns attached
 * through AttachEntryTask, states set through SetStateTask, the areAllLoaded check for both flag
 * values, and the reload triggered when an activity resumes with a TaskRunner in place. The setup
 * installs a configuration with the pages "Banner" and "Video" on the AdConfigHolder singleton and
 * makes "Banner" the current page. tearDown clears both static values so that no later test
 * inherits them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PageLoadersTest {
    private final LoaderRegistry registry = new LoaderRegistry();
    private final List<String> loads = new ArrayList<>();
    private final PageLoader.LoadListener listener =
            (page, campaign, forceLoad) -> loads.add(page + " " + campaign.getUrl() + " " + forceLoad);

    @Before
    public void setUp() {
        ActivityTrackingTest.newProcess();
        registry.register("banner");
        registry.register("video");
        // The listeners are attached before any campaign, so every load request ends up in loads.
        new AttachListenerTask(registry, "banner", listener).run();
        new AttachListenerTask(registry, "video", listener).run();
        // The configuration's entries list the two pages, and its timestamps are all zero.
        AdConfigHolder.getInstance().setConfig(new ConfigReader(new ConfigSource(List.of("Banner", "Video"), 0,
                List.of(), 0, new JSONObject())), new TimestampSource(0, 0, 0), false, false);
        ConfigSource.currentPageName = "Banner";
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setField(AdConfigHolder.getInstance(), "config", null);
        ConfigSource.currentPageName = "";
    }

    @Test
    public void loadersTakeCampaignsAndStates() {
        new AttachEntryTask(registry, "banner", new Campaign("https://ads.example/banner"), true).run();
        // "native" has no registered loader, so its campaign produces no load and no URL.
        new AttachEntryTask(registry, "native", new Campaign("https://ads.example/native"), false).run();

        assertEquals(List.of("banner https://ads.example/banner true"), loads);
        assertEquals("https://ads.example/banner", registry.getPageUrl("banner"));
        assertNull(registry.getPageUrl("video"));
        // Before any state is set, the check fails. Once "banner" is LOADED it passes with false
        // but still fails with true, because "video" is not loaded.
        assertFalse(registry.areAllLoaded(false));
        new SetStateTask(registry, "banner", PageLoader.LoadState.LOADED).run();
        assertTrue(registry.areAllLoaded(false));
        assertFalse(registry.areAllLoaded(true));
    }

    @Test
    public void allPagesAreLoadedWhenEveryLoaderIsOneOfThem() {
        new SetStateTask(registry, "banner", PageLoader.LoadState.LOADED).run();
        new SetStateTask(registry, "video", PageLoader.LoadState.LOADED).run();
        assertTrue(registry.areAllLoaded(true));
    }

    @Test
    public void resumedActivityRefreshesTheLoadersNotLoaded() {
        new AttachEntryTask(registry, "banner", new Campaign("https://ads.example/banner"), true).run();
        new AttachEntryTask(registry, "video", new Campaign("https://ads.example/video"), true).run();
        // Marking "video" as LOADED here means only "banner" should be reloaded when the activity
        // resumes.
        new SetStateTask(registry, "video", PageLoader.LoadState.LOADED).run();
        loads.clear();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        ActivityTracker.getInstance().init(RuntimeEnvironment.getApplication(), activity.get());
        // The runner is built only for what its constructor sets up; no reference to it is kept.
        new TaskRunner(registry);

        activity.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The reload on resume asks for "banner" again, this time with forceLoad false.
        assertEquals(List.of("banner https://ads.example/banner false"), loads);
    }
}
