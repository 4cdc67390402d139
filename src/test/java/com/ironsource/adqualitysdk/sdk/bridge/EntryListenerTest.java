package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryListenerTest {

    @Test
    public void scriptManagerGivesItsSessionAndStopsAtTheHiddenRegistryName() {
        Application app = RuntimeEnvironment.getApplication();
        SessionStore session = new SessionStore("app-key", "token", "https://reports.invalid/", new ScriptRegistry());
        TaskRunner runner = new TaskRunner(new LoaderRegistry());
        EntryListener scripts = new EntryListener(app, session, runner, new ClientInfo("user", "s", null, null, null),
                new BaseAdapter("settings") {
                });

        assertEquals("app-key", scripts.getAppKey());
        assertEquals(IronSourceAdQuality.getSDKVersion(), scripts.getSdkVersion());
        assertEquals("token", scripts.getToken());
        assertEquals("https://reports.invalid/", scripts.getReportUrl());
        assertEquals(session.getSessionId(), scripts.getSessionId());
        assertNull(scripts.getPublisherId());
        assertNull(scripts.getEndpoint());
        assertSame(app, scripts.getContext());
        assertSame(runner, scripts.getAdapter());
        assertFalse(scripts.isEnabled());

        scripts.dispatchEvent("shown", List.of());
        scripts.stopAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertThrows(StringIndexOutOfBoundsException.class, scripts::start);
    }
}
