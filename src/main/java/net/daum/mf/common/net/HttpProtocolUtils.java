/*
 * Builds a User-Agent string from the Android release, the default locale's language and country,
 * the app name and the app version, and caches it in a static field. Once it is built, later calls
 * return the cached value even if they pass another appName or the locale has changed.
 */
package net.daum.mf.common.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import net.daum.mf.misc.AppVersion;

/**
 * 
 * HTTP 프로토콜 사용을 위한 유틸리티 클래스
 * 
 */
public final class HttpProtocolUtils {
    private static String userAgent;

    private HttpProtocolUtils() {
    }

    public static String getUserAgent(Context ctx, String appName) {
        if (TextUtils.isEmpty(userAgent)) {
            // For example, with an English US locale the middle part reads "en-US", and the string
            // ends with appName, a slash and the app version.
            userAgent = String.format("DaumMobileApp (Linux; U; Android %s; %s-%s) %s/%s",
                    Build.VERSION.RELEASE, Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(),
                    appName, AppVersion.getVersion(ctx));
        }

        return userAgent;
    }
}
