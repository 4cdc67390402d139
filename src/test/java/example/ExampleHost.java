package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the example host under Robolectric: mvn -B -q test -Dtest=ExampleHost */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
  @Test
  public void run() {
    ExampleHostActivity activity = Robolectric.buildActivity(ExampleHostActivity.class).setup().get();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
      System.out.println("Unity received: " + item.msg);
    }
    Intent started = shadowOf(activity).getNextStartedActivity();
    System.out.println("Activity started: " + (started == null ? "none" : started.getAction() + " " + started.getDataString()));
  }
}
