package net.daum.mf.misc;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersion {
   private AppVersion() {
   }

	/**
	 *
	 * @deprecated use getVersionName() instead
	 */
	@Deprecated
	public static String getVersion(final Context context) {
		return getVersionName( context );
	}
	
	/**
	 *
	 * get AndroidManifest.xml's versionName string value. return null if error such as not-exist value
	 */
	public static String getVersionName(final Context context) {
		// Assumes the application context is an Application instance; otherwise the cast throws.
		Application appContext = (Application) context.getApplicationContext();
		String versionName = null;
		PackageManager mgr = appContext.getPackageManager();
		try {
			PackageInfo info = mgr.getPackageInfo( appContext.getPackageName(), 0 );
			versionName = info.versionName;
		} catch (Exception ignored) {
		}
		return versionName;
	}
	
	/**
	 *
	 * get AndroidManifest.xml's versionCode int value. return -1 if error such as not-exist value
	 */
	public static int getVersionCode(final Context context) {
		Application appContext = (Application) context.getApplicationContext();
		int versionCode = -1;
		PackageManager mgr = appContext.getPackageManager();
		try {
			PackageInfo info = mgr.getPackageInfo( appContext.getPackageName(), 0 );
			versionCode = info.versionCode;
		} catch (Exception ignored) {
		}
		return versionCode;
	}
}
