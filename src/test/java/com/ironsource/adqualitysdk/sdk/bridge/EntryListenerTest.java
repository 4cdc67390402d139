/*
 * Tests EntryListener, which ties the application context, a SessionStore, a TaskRunner, a
 * ClientInfo and an adapter together. Its getters give back what it was built with, and start
 * throws before it builds anything. The test puts a script straight into the listener's private
 * tasks list through reflection, then checks that dispatchEvent reaches that script and that
 * stopAll removes and shuts it down.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EntryListenerTest {

    @Test
    public void scriptManagerGivesItsSessionAndStopsAtTheHiddenRegistryName() {
        Application app = RuntimeEnvironment.getApplication();
        // The app key, token and report URL given here are what the matching getters return below.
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
        // With this ClientInfo, the publisher id and endpoint both come back null.
        assertNull(scripts.getPublisherId());
        assertNull(scripts.getEndpoint());
        assertSame(app, scripts.getContext());
        // getAdapter returns the TaskRunner, not the BaseAdapter passed last to the constructor.
        assertSame(runner, scripts.getAdapter());
        // Nothing has been started yet, so the listener reports itself as not enabled.
        assertFalse(scripts.isEnabled());

        // The test pins down that start fails with StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException.class, scripts::start);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scriptManagerDispatchesToEveryScriptAndStopsThemAll() throws Exception {
        EntryListener scripts = new EntryListener(RuntimeEnvironment.getApplication(),
                new SessionStore("app-key", null, null, new ScriptRegistry()), new TaskRunner(new LoaderRegistry()),
                new ClientInfo("user", "s", null, null, null), new BaseAdapter("settings") {
                });
        // The list is synchronized because a dispatched handler also runs later on other threads.
        List<Object> heard = Collections.synchronizedList(new ArrayList<>());
        Map<String, CallbackRef> handlers = new HashMap<>();
        // The handler's single parameter "what" is bound to the first argument of the event.
        handlers.put("shown", new CallbackRef(List.of("what"), new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                heard.add(scope.lookup("what"));
                return new EvalResult(null);
            }
        }));
        ScriptContext script = ScriptInterpreterTest.newScript(handlers);
        // Only start adds scripts, and it stops at a hidden name before it builds one.
        List<ScriptContext> tasks = (List<ScriptContext>) ReflectionHelpers.getField(scripts, "tasks");
        tasks.add(script);

        scripts.dispatchEvent("shown", List.of("ad"));
        // The first run of the handler happens on the calling thread, so its argument can be read
        // without waiting.
        assertEquals("ad", heard.get(0));

        scripts.stopAll();
        // stopAll removes the scripts through the main looper, so the list is only empty once the
        // looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tasks.isEmpty());
        // A stopped script no longer accepts tasks, so post is rejected.
        assertThrows(RejectedExecutionException.class, () -> script.post(() -> { }));
    }
}
