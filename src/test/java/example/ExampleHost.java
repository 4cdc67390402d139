/*
 * Builds ExampleHostActivity under Robolectric and prints what happened. The output covers the SDK
 * version, the thread and error that ended the SDK start, the log items under the "Unity" tag, and
 * the next activity the host started, or "none".
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the example host under Robolectric: mvn -B -q test -Dtest=ExampleHost */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
  @Test
  public void run() throws InterruptedException {
    CountDownLatch stopped = new CountDownLatch(1);
    // Prints the thread and error that ended the SDK start and releases the latch; this handler is
    // not put back afterwards.
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      System.out.println("SDK start on " + thread.getName() + " stopped at: " + error);
      stopped.countDown();
    });
    ExampleHostActivity activity = Robolectric.buildActivity(ExampleHostActivity.class).setup().get();
    System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());
    // The await result is ignored, so the report is still printed if nothing stops within five
    // seconds.
    stopped.await(5, TimeUnit.SECONDS);
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
      System.out.println("Unity received: " + item.msg);
    }
    // Takes the next activity intent the host started, if any, and prints its action and data, or
    // "none".
    Intent started = shadowOf(activity).getNextStartedActivity();
    System.out.println("Activity started: " + (started == null ? "none" : started.getAction() + " " + started.getDataString()));
  }
}
