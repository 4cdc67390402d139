// Stand-in for the Unity engine's player, which is not rebuilt here: it holds the activity the host hands it
// and writes each message it would pass to the game's scripts to the log under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
  /**
   * Unity sets this itself when its player starts; this stub leaves it to the caller.
   */
  public static Activity currentActivity;

  public static void UnitySendMessage(String gameObject, String method, String message) {
    Log.i("Unity", gameObject + "." + method + "(" + message + ")");
  }
}
