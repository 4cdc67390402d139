/*
 * Exercises process-wide activity tracking under Robolectric. ActivityTracker learns the current
 * activity from init and from later lifecycle callbacks, and passes each callback on to its
 * listeners. ActivityLifecycleReporter and ActivityCreatedTask report tracked activities to a
 * script. Because the trackers are singletons, every test first clears their static instances.
 * Several paths are expected to end in an index exception at a hidden string, and assertThrows
 * pins that down.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The trackers are one a process; each test has an application of its own.
    static void newProcess() {
        // Clearing these static fields keeps state from an earlier test, such as its application
        // or listeners, from carrying over into this one.
        ReflectionHelpers.setStaticField(ActivityTracker.class, "instance", null);
        ReflectionHelpers.setStaticField(LifecycleManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LayoutTouchMonitor.class, "sInstance", null);
    }

    @Before
    public void setUp() {
        newProcess();
    }

    @Test
    public void trackerKnowsTheCurrentActivityAndHandsOnItsLifecycle() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityTracker tracker = ActivityTracker.getInstance();
        // The tracker reports background before init. Init with a created activity switches it to
        // foreground and makes that activity current.
        assertFalse(tracker.isForeground());
        tracker.init(app, first.get());
        assertTrue(tracker.isForeground());
        assertSame(first.get(), tracker.getCurrentActivity());

        List<String> heard = new ArrayList<>();
        // The callback names are recorded so that the final list checks both that each callback is
        // forwarded and the order they arrive in.
        tracker.addListener(new ActivityListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                heard.add("created");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                heard.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                heard.add("paused");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                heard.add("saved");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                heard.add("destroyed");
            }
        });
        // The activity is created and then resumed without start, since start on a tracked
        // activity throws, as asserted below.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().resume();
        // The resume makes the second activity current, replacing the one given to init.
        assertSame(second.get(), tracker.getCurrentActivity());
        second.pause().saveInstanceState(new Bundle()).destroy();
        assertEquals(List.of("created", "resumed", "paused", "saved", "destroyed"), heard);

        // Started compares with the blanked name of an activity it leaves out, and stops there.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(Activity.class).create().start());
    }

    @Test
    public void scriptReportsOfATrackedActivityStopAtTheBlankedEventName() {
        ScriptContext script = ScriptInterpreterTest.newScript(new HashMap<>());
        // Registering the reporter for Activity's own class name makes the plain activity built
        // below a tracked one, and its creation then ends in an index exception.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleReporter(script, List.of(Activity.class.getName())));
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(Activity.class).create());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The tracker's sendEvent and flush are emptied so nothing is sent, yet the task still
        // ends in an array index exception.
        AdActivityListener createdListener = new AdActivityListener(new AdActivityTracker(name -> { }) {
            @Override
            public void sendEvent(String name, org.json.JSONObject data) {
            }

            @Override
            void flush() {
            }
        });
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ActivityCreatedTask(createdListener, activity).run());
    }

    @Test
    public void untrackedActivityLivesAndDiesUnreported() {
        ScriptContext script = ScriptInterpreterTest.newScript(new HashMap<>());
        // With a name that matches no built class, the full lifecycle runs through to destroy
        // without an exception, and that is the whole assertion.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleReporter(script, List.of("other.Activity")));
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
    }
}
