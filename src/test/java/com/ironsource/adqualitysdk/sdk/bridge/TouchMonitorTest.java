/*
 * Checks LayoutTouchMonitor. A touch on a view of the tracked activity, or on a RelativeLayout
 * attached without an activity, ends up in the monitor's TouchState. Each touch is recorded
 * through background work, so every test drains ThreadDispatcher's off-main thread before reading
 * the state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchMonitorTest {

    @Before
    public void setUp() {
        // The monitors are shared singletons, so each test first runs
        // ActivityTrackingTest.newProcess.
        ActivityTrackingTest.newProcess();
    }

    /**
     * Unlike the other wait helpers, this one ignores await's result; on timeout the test goes on
     * and the assertions fail instead.
     */
    static void drainBackground() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                drained.countDown();
            }
        });
        drained.await(5, TimeUnit.SECONDS);
    }

    @Test
    public void monitorHearsTouchesOnTheViewsOfTheCurrentActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = new View(activity);
        activity.setContentView(target);
        ActivityTracker.getInstance().init(activity.getApplication(), activity);
        LayoutTouchMonitor.getInstance().start();
        // Runs work that the tracker and monitor posted to the main looper before any touch is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();

        // Worked example: downTime 100, eventTime 120, x 12, y 34; the state must keep eventTime
        // 120, not the down time.
        target.dispatchTouchEvent(MotionEvent.obtain(100, 120, MotionEvent.ACTION_DOWN, 12, 34, 0));
        // The touch is recorded off the main thread, so reading before the drain could see the old
        // state.
        drainBackground();
        TouchState touch = LayoutTouchMonitor.getInstance().getTouchState();
        assertEquals(12, touch.x);
        assertEquals(34, touch.y);
        assertEquals(120, touch.eventTime);
    }

    @Test
    public void windowOfNoActivityGetsAnOverlayThatFillsItsRelativeLayout() throws Exception {
        LayoutTouchMonitor.getInstance().start();
        RelativeLayout root = new RelativeLayout(RuntimeEnvironment.getApplication());
        root.addView(new View(root.getContext()));
        // The root is attached directly, with no activity behind it, which is the case this test
        // covers.
        LifecycleManager.getInstance().onViewAttachedToWindow(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Lays the root out at 200 by 100, so the touch at (150, 50) falls inside it and inside
        // any child sized to match it.
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 100);

        root.dispatchTouchEvent(MotionEvent.obtain(0, 7, MotionEvent.ACTION_DOWN, 150, 50, 0));
        drainBackground();
        assertEquals(150, LayoutTouchMonitor.getInstance().getTouchState().x);
    }
}
