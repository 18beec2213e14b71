/*
 * Reports the uploader library's version string through a static accessor.
 */
package net.daum.mf.uploader.gen;

public class MobileUploaderLibraryAndroidMeta {
	protected MobileUploaderLibraryAndroidMeta() {
		// empty constructor
	}

	public static String getVersion() {
		return "1.1.12";
	}
}
