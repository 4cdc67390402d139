package example;

import android.app.Activity;
import android.os.Bundle;
import app.melbetia.tasks.PageLoadedNotifier;
import app.melbetia.tasks.UrlOpenTask;
import com.gadsme.nativeplugin.MelbeTia;
import com.unity3d.player.UnityPlayer;

/** The host app's part: as Unity's player it hands its activity to UnityPlayer and runs the page tasks. */
public class ExampleHostActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UnityPlayer.currentActivity = this;

    MelbeTia texture = new MelbeTia();
    texture.v = "billboard";
    texture.x = 1;
    new PageLoadedNotifier(texture, 1).run();
    new UrlOpenTask(texture, "https://example.com/offer").run();
  }
}
