package com.gadsme.nativeplugin;

/**
 * A page texture shown in the game: the state that the page tasks read and mark.
 */
public class MelbeTia
{
	/** The texture is destroyed. */
	public boolean n;
	/** Page loads are reported only once the page is ready. */
	public boolean w;
	/** Reporting is blocked. */
	public boolean g;
	/** The page is ready. */
	public boolean f;
	/** Index of the newest page load. */
	public int x;
	/** Name that Unity knows the texture by. */
	public String v;
	/** The page's link was visited. */
	public boolean k;
	/** Marked when a page load is reported. */
	public boolean h;
	/** Marked with h when a page load is reported. */
	public boolean b;
	
	public static void h(MelbeTia texture, boolean value)
	{
		texture.h = value;
	}
	
	public static void b(MelbeTia texture, boolean value)
	{
		texture.b = value;
	}
	
	public static void k(MelbeTia texture, boolean value)
	{
		texture.k = value;
	}
}
