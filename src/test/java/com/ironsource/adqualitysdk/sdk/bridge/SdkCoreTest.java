/*
 * Robolectric tests of the SDK's start path. One checks that IronSourceAdQuality.initialize runs
 * StartTask.run off the main thread, and that it ends there with a
 * StringIndexOutOfBoundsException. One checks that the version a script gets from "getSdkVersion"
 * matches the public version. One checks that the startup event chain throws when the main looper
 * runs and that the tracker receives no event. awaitSdkThread lets a test wait on the off-main
 * thread before it checks results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {

    /**
     * Queues a marker task through ThreadDispatcher.runOffMainThread and blocks until it has run.
     */
    static void awaitSdkThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // await returns false on timeout, so a stuck background thread fails the test after five
        // seconds instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void startRunsTheInitTaskOnTheSdkThreadUntilItsFirstHiddenString() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        CountDownLatch stopped = new CountDownLatch(1);
        // The init task fails on its own thread, so the error reaches the default handler, not
        // this test; the old handler is kept so it can be put back.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Records the failing thread and the error, then releases the latch that the test waits
        // on.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            threads.add(thread);
            uncaught.add(error);
            stopped.countDown();
        });
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            IronSourceAdQuality.initialize(activity, "app-key", new ISAdQualityConfig());
            assertTrue(stopped.await(5, TimeUnit.SECONDS));
        } finally {
            // Restoring in finally keeps this recording handler from catching errors in later
            // tests, even when the wait fails.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        Throwable error = uncaught.get(0);
        assertTrue(error instanceof StringIndexOutOfBoundsException);
        // The error must come from StartTask.run itself, not from some other frame on that thread.
        assertTrue(Arrays.stream(error.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(StartTask.class.getName()) && frame.getMethodName().equals("run")));
        // The failing thread must not be the main looper's thread, which shows the task was
        // dispatched off it.
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void sdkVersionReachesTheScripts() {
        ScriptContext script = ScriptInterpreterTest.newScript(new java.util.HashMap<>());
        // Calls the script fallback's "getSdkVersion" with no arguments and the script's own call
        // context and scope, as a script call would.
        Object version = script.getFallback().execute(script, "getSdkVersion", new ArrayList<>(), script.getCallContext(),
                script.getScope());
        assertEquals("2.0.0", IronSourceAdQuality.getSDKVersion());
        assertEquals("2.0.0", version);
    }

    @Test
    public void startUpChainSubscribesAndSendsTheStartUpEventUntilItsHiddenName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> sent = new ArrayList<>();
        AdActivityTracker tracker = new AdActivityTracker() {
            @Override
            public void sendEvent(String name, JSONObject data) {
                sent.add(name);
            }
        };
        // Wires a fresh core by hand with the application, the recording tracker and an AdSink
        // before the startup task runs.
        SdkCore core = new SdkCore();
        SdkCore.setContext(core, app);
        SdkCore.setTracker(core, tracker);
        SdkCore.setAdSink(core, new AdSink(null, tracker, "app", new LoaderRegistry(), null));
        ContextService.getInstance(app).start();

        // Runs the startup task synchronously on the test thread; whatever it queues off the main
        // thread is then awaited.
        new StartupEventTask(core, true, "start-up", false, null, true).run();
        awaitSdkThread();
        // A broadcast with an empty action reaches any receiver the chain registered; delivery
        // waits for the main looper.
        app.sendBroadcast(new Intent(""));

        // Idling the main looper runs the queued work, which throws; sent stays empty because the
        // chain stops before any sendEvent.
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(sent.isEmpty());
    }
}
