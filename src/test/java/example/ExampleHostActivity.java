package example;

import android.app.Activity;
import android.os.Bundle;
import app.melbetia.tasks.PageLoadedNotifier;
import app.melbetia.tasks.UrlOpenTask;
import com.gadsme.nativeplugin.MelbeTia;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.unity3d.player.UnityPlayer;

/**
 * The host app's part: as Unity's player it hands its activity to UnityPlayer and runs the page tasks, and it starts
 * the ad-quality SDK with its app key and configuration.
 */
public class ExampleHostActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before the tasks run; the UnityPlayer stub holds null until then.
    UnityPlayer.currentActivity = this;

    MelbeTia texture = new MelbeTia();
    texture.unityName = "billboard";
    texture.currentPageIndex = 1;
    // Calling run() directly does the work on this thread, inside onCreate and before the SDK
    // starts.
    new PageLoadedNotifier(texture, 1).run();
    new UrlOpenTask(texture, "https://example.com/offer").run();

    // Both callbacks only print; neither ends the test's wait, which only an uncaught error or its
    // timeout does.
    IronSourceAdQuality.initialize(this, "example-app-key", new ISAdQualityConfig().setUserId("player-1")
        .setInitListener(new ISAdQualityInitListener() {
          @Override
          public void adQualitySdkInitSuccess() {
            System.out.println("SDK started");
          }

          @Override
          public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            System.out.println("SDK start failed: " + error + " " + message);
          }
        }));
  }
}
