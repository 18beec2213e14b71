/*
 * Looks up this application's own package info through the PackageManager and returns either its
 * version name or its version code. A failed lookup is swallowed and gives null or -1 instead of
 * an exception.
 */
package net.daum.mf.login.common.misc;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersion {
	
	private AppVersion() {}
	
	public static String getVersionName(Context aContext) {
		// The cast requires the application context to be an Application instance.
		Application theApplication = (Application) aContext.getApplicationContext();
		PackageManager theManager = theApplication.getPackageManager();
		
		String theVersionName = null;
		
		try {
			PackageInfo theInfo = theManager.getPackageInfo(theApplication.getPackageName(), 0);
			theVersionName = theInfo.versionName;
		} catch (Exception e) {
		}		
		
		return theVersionName;
	}
	
	public static int getVersionCode(Context aContext) {
		Application theApplication = (Application) aContext.getApplicationContext();
		PackageManager theManager = theApplication.getPackageManager();
		
		// -1 stays as the result when getPackageInfo throws, so callers can tell a failed lookup
		// from a real code.
		int theVersionCode = -1;
		
		try {
			PackageInfo theInfo = theManager.getPackageInfo(theApplication.getPackageName(), 0);
			theVersionCode = theInfo.versionCode;
		} catch (Exception e) {
		}		
		
		return theVersionCode;
	}	
}
