package net.daum.mf.browser;

import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Cookies the browser library sets for the web pages.
 */
public final class BrowserCookieUtils {
    public static final String DAUM_GLUE_DOMAIN = ".daum.net";
    public static final String DAUM_GLUE_COOKIE_NAME = "DAUMGLUE";

    private BrowserCookieUtils() {
    }

    /**
     * Tells the pages which app (name and version) hosts them, so they can use its glue schemes.
     */
    public static void setCookieForDaumGlue(String appName, String appVersion) {
        if (TextUtils.isEmpty(appName)) {
            return;
        }
        String value = appName + (TextUtils.isEmpty(appVersion) ? "" : "/" + appVersion);
        CookieManager.getInstance().setCookie(DAUM_GLUE_DOMAIN,
                DAUM_GLUE_COOKIE_NAME + "=" + value + "; domain=" + DAUM_GLUE_DOMAIN + "; path=/");
    }
}
