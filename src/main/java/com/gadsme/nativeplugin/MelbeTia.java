package com.gadsme.nativeplugin;

/**
 * A page texture shown in the game: the state that the page tasks read and mark.
 */
public class MelbeTia
{
	/** The texture is destroyed. */
	public boolean destroyed;
	/** Page loads are reported only once the page is ready. */
	public boolean reportWhenReady;
	/** Reporting is blocked. */
	public boolean reportBlocked;
	/** The page is ready. */
	public boolean pageReady;
	/** Index of the newest page load. */
	public int currentPageIndex;
	/** Name that Unity knows the texture by. */
	public String unityName;
	/** The page's link was visited. */
	public boolean linkVisited;
	/** Marked when a page load is reported. */
	public boolean h;
	/** Marked with h when a page load is reported. */
	public boolean b;
	
	/**
	 * Sets only h. b is set through b(), so a caller that keeps the two marked together calls
	 * both.
	 */
	public static void h(MelbeTia texture, boolean value)
	{
		texture.h = value;
	}
	
	public static void b(MelbeTia texture, boolean value)
	{
		texture.b = value;
	}
	
	/**
	 * Writes only linkVisited and changes no other state on the texture.
	 */
	public static void setLinkVisited(MelbeTia texture, boolean value)
	{
		texture.linkVisited = value;
	}
}
