/*
 * Builds a User-Agent from the OS release, default locale, the given package name and the app's
 * version name. It caches that string in a static field, so later calls return the first result
 * whatever arguments they pass.
 */
package net.daum.mf.login.common.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import net.daum.mf.login.common.misc.AppVersion;

public final class HttpProtocolUtils {
	private static String userAgent;
	
	private HttpProtocolUtils() {
	}
	
	public static String getUserAgent(Context aContext, String aPackageName) {
		if (TextUtils.isEmpty(userAgent)) {
			userAgent = String.format(
				"DaumMobileApp (Linux; U; Android %s; %s-%s) %s/%s",
				Build.VERSION.RELEASE,
				Locale.getDefault().getLanguage(),
				Locale.getDefault().getCountry(),
				aPackageName,
				AppVersion.getVersionName(aContext));
		}

		return userAgent;
	}
}
