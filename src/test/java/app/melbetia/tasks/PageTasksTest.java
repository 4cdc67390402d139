/*
 * Checks how a MelbeTia texture's page tasks talk to Unity, under Robolectric. PageLoadedNotifier
 * reports pageLoaded only for the texture's current page index. When reporting is deferred, it
 * reports only once the page is ready and reporting is not blocked. UrlOpenTask starts a view
 * intent for the link and reports pageClickVisited once. Each test reads the Unity messages back
 * from log entries tagged Unity, and a destroyed texture makes both tasks do nothing.
 */
package app.melbetia.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.gadsme.nativeplugin.MelbeTia;
import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PageTasksTest {
  private final MelbeTia texture = new MelbeTia();
  private Activity activity;

  @Before
  public void setUp() {
    texture.unityName = "texture1";
    // With the current page index at 2, a notifier built with 1 reports nothing and one built with
    // 2 reports.
    texture.currentPageIndex = 2;
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The tasks find the activity here, so an intent they start shows up on this activity's
    // shadow.
    UnityPlayer.currentActivity = activity;
  }

  /**
   * Gathers the text of every log entry tagged Unity, in log order, which is how the messages sent
   * to Unity are read back.
   */
  private static List<String> unityMessages() {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
      messages.add(item.msg);
    }
    return messages;
  }

  @Test
  public void pageLoadedIsReportedForTheNewestLoadOnly() {
    new PageLoadedNotifier(texture, 1).run();
    assertTrue(unityMessages().isEmpty());

    new PageLoadedNotifier(texture, 2).run();
    assertEquals(List.of("MelbeTia.texture1(pageLoaded)"), unityMessages());
    assertTrue(texture.h);
    assertTrue(texture.b);
  }

  @Test
  public void deferredPageIsReportedOnlyWhenReadyAndNotBlocked() {
    texture.reportWhenReady = true;
    // With reporting deferred, this run reports nothing because the page is not ready yet.
    new PageLoadedNotifier(texture, 2).run();
    texture.pageReady = true;
    texture.reportBlocked = true;
    // The page is now ready but reporting is blocked, so this run stays silent too.
    new PageLoadedNotifier(texture, 2).run();
    assertTrue(unityMessages().isEmpty());

    texture.reportBlocked = false;
    new PageLoadedNotifier(texture, 2).run();
    assertEquals(List.of("MelbeTia.texture1(pageLoaded)"), unityMessages());
  }

  @Test
  public void urlOpensAndOnlyTheFirstVisitIsReported() {
    new UrlOpenTask(texture, "https://example.com/page").run();
    // The second open of the same link must not add a second pageClickVisited message, because the
    // first open has already set linkVisited.
    new UrlOpenTask(texture, "https://example.com/page").run();

    Intent first = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, first.getAction());
    assertEquals("https://example.com/page", first.getDataString());
    assertEquals(List.of("MelbeTia.texture1(pageClickVisited)"), unityMessages());
    assertTrue(texture.linkVisited);
  }

  @Test
  public void destroyedTextureDoesNothing() {
    texture.destroyed = true;
    new PageLoadedNotifier(texture, 2).run();
    new UrlOpenTask(texture, "https://example.com/page").run();

    assertTrue(unityMessages().isEmpty());
    // Null means that no intent was started at all.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(texture.linkVisited);
  }
}
