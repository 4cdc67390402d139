/*
 * Tests ScriptContext.dispatch, which runs the named handler three times: first at once on the
 * calling thread (the main thread under Robolectric), then on the script's own thread, then
 * through the main looper. The script thread is drained with a latch task before the main looper
 * is idled, so each run can be checked separately and in order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptEventsTest {

    @Test
    public void eventRunsItsHandlerAtOnceThenOnTheScriptThreadAndOnTheMainThread() throws Exception {
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        Map<String, CallbackRef> callbacks = new HashMap<>();
        callbacks.put("shown", new CallbackRef(List.of("what"), new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                // Each call is tagged with the thread it ran on, which is how the order of the
                // three runs is checked.
                calls.add(scope.lookup("what") + (ThreadDispatcher.isMainThread() ? "@main" : "@script"));
                return new EvalResult(null);
            }
        }));
        ScriptContext script = ScriptInterpreterTest.newScript(callbacks);

        script.dispatch("shown", List.of("ad"));
        assertEquals("ad@main", calls.get(0));

        CountDownLatch drained = new CountDownLatch(1);
        // The latch task is queued after the dispatch's task, so its countdown means the
        // script-thread run has finished.
        script.post(drained::countDown);
        drained.await(5, TimeUnit.SECONDS);
        assertEquals(List.of("ad@main", "ad@script"), calls);

        shadowOf(Looper.getMainLooper()).idle();
        // The third run was waiting on the main looper and only happens once the looper is idled.
        assertEquals(List.of("ad@main", "ad@script", "ad@main"), calls);
    }
}
