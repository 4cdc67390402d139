/*
 * Calls the script runtime's built-in functions by name through the script's fallback function
 * set, the way a running script would. The ScriptContext is built over a fixed ClientInfo, so the
 * info getters echo its fields. Other functions reach shared singletons such as the config holder,
 * SdkCore, LayoutTouchMonitor and ActivityTracker, which the tests set up before calling. recorder
 * builds a callback whose body writes the values bound to its two parameters into a list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BridgeFunctionsTest {
    private final ClientInfo campaign = new ClientInfo("client", "token", "ad-1", "home", "1.2");
    private final ScriptContext script = new ScriptContext(RuntimeEnvironment.getApplication(), campaign, null, "test",
            new java.util.HashMap<>(), new ScriptRegistry());

    // A script calls these by name; its function sets answer the names it does not define.
    private Object call(String name, Object... args) {
        // The arguments are wrapped in a new ArrayList and passed with the script's own call
        // context and scope, as a call from script code would be.
        return script.getFallback().execute(script, name, new ArrayList<>(Arrays.asList(args)), script.getCallContext(),
                script.getScope());
    }

    private static CallbackRef recorder(List<Object> calls) {
        // The parameters are named a and b, and the node looks both up in the scope it runs in, so
        // each call adds one pair, with null where an argument was not bound.
        return new CallbackRef(Arrays.asList("a", "b"), new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                calls.add(scope.lookup("a"));
                calls.add(scope.lookup("b"));
                return new EvalResult(null);
            }
        });
    }

    @Test
    public void campaignSdkAndSettingsInfo() throws Exception {
        // getSampleRate reads the value stored under SAMPLE_RATE in the installed settings.
        JSONObject settings = new JSONObject().put(JsonKeys.SAMPLE_RATE, 0.5);
        AdConfigHolder.getInstance().setConfig(new ConfigReader(new ConfigSource(List.of(), 0, List.of(), 0, settings)),
                new TimestampSource(0, 0, 0), false, false);
        assertEquals("token", call("getSessionToken"));
        assertEquals("ad-1", call("getAdId"));
        assertEquals("home", call("getPlacementName"));
        assertEquals("1.2", call("getAppVersion"));
        assertSame(campaign, call("getInfo"));
        assertSame(RuntimeEnvironment.getApplication(), call("getContext"));
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("interstitial", call("getAdTypeName", 1));
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(0.5, call("getSampleRate"));
        assertSame(settings, call("getSettings"));
        assertTrue(call("createCache") instanceof ScriptCache);
    }

    @Test
    public void eventsGoToTheTrackerAndScheduledFunctionsRunOnTheScriptThread() throws Exception {
        List<String> sent = new ArrayList<>();
        // The tracker is replaced so that dispatchEvent's name and data can be read back; each
        // entry joins the name and the JSON text.
        SdkCore.setTracker(SdkCore.getInstance(), new AdActivityTracker() {
            @Override
            public void sendEvent(String name, JSONObject data) {
                sent.add(name + data);
            }
        });
        call("dispatchEvent", "shown", new JSONObject().put("n", 1));
        assertEquals(List.of("shown{\"n\":1}"), sent);

        List<Object> calls = Collections.synchronizedList(new ArrayList<>());
        // The scheduled callback runs on the script's thread with no arguments, so both parameters
        // read null.
        call("scheduleTask", recorder(calls));
        CountDownLatch drained = new CountDownLatch(1);
        // The latch is posted to the same thread after the scheduled task, so the wait ends only
        // once that task has run.
        script.post(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(null, null), calls);
    }

    @Test
    public void registeredCallbacksHearInvokeOnceTheSdkIsInitialized() {
        List<Object> calls = new ArrayList<>();
        RegisteredCallback callback = (RegisteredCallback) call("createCallback", recorder(calls));
        call("registerCallback", callback);
        try {
            // Before markInitialized, the registered callback is not called.
            call("invokeCallback", "before", List.of(0));
            assertTrue(calls.isEmpty());

            SdkCore.markInitialized(SdkCore.getInstance());
            // The callback receives the event name and the argument list as its a and b.
            call("invokeCallback", "handler", List.of(1));
            assertEquals(Arrays.asList("handler", List.of(1)), calls);
        } finally {
            call("unregisterCallback", callback);
        }
        // After unregisterCallback no further call reaches the callback, so the list stays at two
        // entries.
        call("invokeCallback", "after", List.of(2));
        assertEquals(2, calls.size());
    }

    @Test
    public void touchActivityEventNameAndLogging() {
        LayoutTouchMonitor.getInstance().setTouchState(new TouchState(3, 4, 100L, 150L));
        // getTimeOffset gives the third TouchState value, 100.
        assertEquals(100L, call("getTimeOffset"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tracker is a singleton that an earlier test may have started with its own, weakly held, activity.
        ReflectionHelpers.setField(ActivityTracker.getInstance(), "application", null);
        // Init then makes this activity current for both getCurrentActivity and the tracker
        // itself.
        ActivityTracker.getInstance().init(activity.getApplication(), activity);
        assertSame(activity, call("getCurrentActivity"));
        assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());

        List<Object> names = new ArrayList<>();
        java.util.Map<String, CallbackRef> handlers = new java.util.HashMap<>();
        handlers.put("closed", new CallbackRef(List.of(), new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext handling) {
                names.add(handling.getFallback().execute(handling, "getEventName", new ArrayList<>(),
                        handling.getCallContext(), scope));
                return new EvalResult(null);
            }
        }));
        // Dispatching closed to a script with a handler for it runs that handler, and getEventName
        // inside the handler gives the name being dispatched.
        ScriptContext.dispatchEvent(ScriptInterpreterTest.newScript(handlers), "closed", true, false, List.of());
        assertEquals(List.of("closed"), names);

        call("storeValue", "stored");
        // storeValue writes its argument as a log message, which is checked through ShadowLog.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "stored".equals(log.msg)));
        // Idling the main looper runs any work posted by the calls above before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
