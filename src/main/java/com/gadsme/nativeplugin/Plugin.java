package com.gadsme.nativeplugin;

import com.unity3d.player.UnityPlayer;

/**
 * The native plug-in's side of the messages to Unity.
 */
public class Plugin
{
	/**
	 * The game object and method are plain strings, so they must match the names on the Unity side
	 * exactly.
	 */
	public static void SendMessage(String gameObject, String method, String message)
	{
		UnityPlayer.UnitySendMessage(gameObject, method, message);
	}
}
