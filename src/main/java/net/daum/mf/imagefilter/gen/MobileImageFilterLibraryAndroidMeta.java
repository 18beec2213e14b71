/*
 * Reports the library version as a fixed string constant.
 */
package net.daum.mf.imagefilter.gen;

public class MobileImageFilterLibraryAndroidMeta
{
	protected MobileImageFilterLibraryAndroidMeta() { }
	
	public static String getVersion()
	{
		return "3.2.1-SNAPSHOT";
	}
}
