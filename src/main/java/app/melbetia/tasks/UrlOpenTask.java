package app.melbetia.tasks;

import android.content.Intent;
import android.net.Uri;

import com.gadsme.nativeplugin.Plugin;
import com.gadsme.nativeplugin.MelbeTia;
import com.unity3d.player.UnityPlayer;

/**
 * Opens a URL in an external activity and notifies Unity on the first visit.
 */
public class UrlOpenTask implements Runnable
{
	public final MelbeTia texture;
	public final String url;
	
	public UrlOpenTask(MelbeTia texture, String url)
	{
		this.texture = texture;
		this.url = url;
	}
	
	@Override
	public void run()
	{
		if (texture.destroyed)
		{
			return;
		}
		
		try
		{
			UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			
			if (!texture.linkVisited)
			{
				MelbeTia.setLinkVisited(texture, true);
				Plugin.SendMessage("MelbeTia", texture.unityName, "pageClickVisited");
			}
		}
		catch (Throwable t)
		{
			// ignored: the URL could not be opened
		}
	}
}
