package app.melbetia.tasks;

import com.gadsme.nativeplugin.Plugin;
import com.gadsme.nativeplugin.MelbeTia;

/**
 * Sends the pageLoaded message to Unity for the page with the given index
 * once its state allows it to be reported.
 */
public class PageLoadedNotifier implements Runnable
{
	public final MelbeTia texture;
	public final int pageIndex;
	
	public PageLoadedNotifier(MelbeTia texture, int pageIndex)
	{
		this.texture = texture;
		this.pageIndex = pageIndex;
	}
	
	@Override
	public void run()
	{
		if (texture.destroyed)
		{
			return;
		}
		
		boolean notify;
		boolean deferred;
		boolean blocked;
		boolean ready;
		int currentIndex;
		
		synchronized (texture)
		{
			deferred = texture.reportWhenReady;
			blocked = texture.reportBlocked;
			ready = texture.pageReady;
			currentIndex = texture.currentPageIndex;
		}
		
		notify = !deferred || (ready && !blocked);
		
		// only report if no newer page load has started meanwhile
		if (notify && currentIndex == pageIndex)
		{
			synchronized (texture)
			{
				MelbeTia.h(texture, true);
				MelbeTia.b(texture, true);
			}
			
			Plugin.SendMessage("MelbeTia", texture.unityName, "pageLoaded");
		}
	}
}
