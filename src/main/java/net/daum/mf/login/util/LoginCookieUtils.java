/*
 * Tracks login state by writing Set-Cookie headers into the WebView cookie store and keeping two
 * static values beside it: the last login time and the domain whose cookies are read back.
 * setLoginCookies stores each cookie under a derived domain, updates the timestamp from the login
 * session cookie and, when the timestamp is set, picks the longest domain for later reads.
 * getLoginCookies and the checks built on it read from that domain, isLoggedIn pairs the cookie
 * check with the session extender's time check, and removeAuthCookie expires a fixed set of
 * cookies and clears the timestamp.
 */
package net.daum.mf.login.util;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.mf.common.net.impl.Cookie;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginSessionExtender;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;

import org.apache.http.Header;

/**
 * <pre>
 *  로그인 쿠키 관련 유틸리티
 * </pre>
 */
public class LoginCookieUtils {
    private static final String LOG_TAG = "LoginCookieUtils";
    public static final String SESSION_COOKIE_NAME_FOR_LOGIN = "HM_CU";
    public static final String SESSION_COOKIE_NAME_FOR_AUTO = "ALCT";
    /**
     * Zero means no recorded login; otherwise milliseconds since the epoch.
     */
    private static long lastLoginTimestamp = 0;
    private static final String DEFAULT_COOKIE_DOMAIN = Constant.getLoginDomain();
    /**
     * Replaced by setLoginCookies after a login and never reset to the default here.
     */
    private static String cookieDomain = DEFAULT_COOKIE_DOMAIN;

    protected LoginCookieUtils() {
    }

    public static long getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    /**
     * 쿠키 헤더에 로그인 쿠키가 있으면 마지막 로그인 시각을 갱신한다.
     */
    @Deprecated
    public static synchronized void updateLastLoginTimStamp(ArrayList<Header> cookies) {
        if (cookies != null) {
            // Example: headers A=1 and B=2 become "A=1;B=2;", which is then searched for the login
            // cookie name as a substring.
            String cookieString = getCookieString(cookies);
            if (hasLoginCookies(cookieString)) {
                updateLastLoginTimestamp();
            }
        }
    }

    public static void updateLastLoginTimestamp() {
        lastLoginTimestamp = System.currentTimeMillis();
    }

    @NonNull
    private static String getCookieString(ArrayList<Header> cookies) {
        StringBuilder builder = new StringBuilder();
        Logging.debug(cookies.toString());
        for (Header header : cookies) {
            builder.append(header.getName()).append("=").append(header.getValue()).append(";");
        }
        return builder.toString();
    }

    /**
     * 카카오 로그인 쿠키 설정을 KakaoCookieHandler에 위임한다.
     */
    @Deprecated
    public static synchronized void setKakaoLoginCookies(List<Header> cookies) {
        KakaoCookieHandler.setKakaoLoginCookies(cookies);
    }

    /**
     * 기존의 SET-COOKIE 헤더에서 지정된 키만큼 표출된 쿠키 값을 설정한 값으로 교체함.
     * 동일한 키가 있어도 domain 과 expired-date가 다를 수 있음.
     */
    public static synchronized void setLoginCookies(List<Header> cookies) {
        if (cookies != null) {
            final Set<String> cookieDomainSet = new HashSet<String>();
            CookieManager cookieManager = CookieManager.getInstance();
            String domain;

            for (Header headerCookieStr : cookies) {
                String cookieStr = headerCookieStr.getValue();
                Cookie cookie = Cookie.parseCookie(cookieStr);
                if (cookie == null)
                    continue;

                // Cookies without a domain are skipped entirely and never stored.
                domain = cookie.getDomain();
                if (domain != null && domain.length() > 0) {
                    if (domain.startsWith("."))
                        domain = domain.substring(1);
                    if (cookie.isSecure())
                        domain = "https://" + domain;

                    cookieDomainSet.add(domain);
                    if (SESSION_COOKIE_NAME_FOR_LOGIN.equals(cookie.getName())) {
                        // A login cookie with no positive expiry counts as a fresh login; one with
                        // an expiry resets the timestamp to zero.
                        if (cookie.getExpires() <= 0) {
                            lastLoginTimestamp = System.currentTimeMillis();
                        } else {
                            lastLoginTimestamp = 0;
                        }
                    }
                    cookieManager.setCookie(domain, cookieStr);
                }
            }
            // Reads the shared field, so it may still hold an earlier value when this batch has no
            // login cookie, and the read domain can change then too.
            if (lastLoginTimestamp > 0) {
                String selectedDomain = getLongestCookieDomain(cookieDomainSet);
                if (!TextUtils.isEmpty(selectedDomain)) {
                    cookieDomain = selectedDomain;// 인앱에서 cookie get하기 위한 domain
                }
            }
        }
    }

    private static String getLongestCookieDomain(Set<String> cookieDomainSet) {
        // Ties keep whichever domain the set yields first; an empty set returns the empty string,
        // which the caller ignores.
        String longestDomain = "";
        for (String domain : cookieDomainSet) {
            if (domain.length() > longestDomain.length()) {
                longestDomain = domain;
            }
        }

        return longestDomain;
    }

    public static boolean isLoggedIn() {
        return hasLoginCookies() && LoginSessionExtender.isValidLoginTime(lastLoginTimestamp);
    }

    public static synchronized String getLoginCookies() {
        try {
            final CookieManager cookieManager = CookieManager.getInstance();
            // Gives null when the store has nothing for the domain; exceptions are logged and also
            // give null.
            return cookieManager.getCookie(cookieDomain);
        } catch (final Exception e) {
            Log.e(LOG_TAG, e.toString());
            return null;
        }
    }

    public static synchronized String getLoginCookiesExceptEmptyValue() {
        final CookieManager cookieManager = CookieManager.getInstance();
        String cookiesString = cookieManager.getCookie(cookieDomain);
        StringBuilder resultSB = new StringBuilder();
        if (cookiesString == null) {
            return resultSB.toString();
        }
        // Keeps only entries that split into exactly two parts around '=', so "a=" (one part) is
        // dropped; kept entries keep their leading space and the final trim removes the trailing
        // one.
        for (String cookieKV : cookiesString.split(";")) {
            String[] cookieKVSplit = cookieKV.split("=");
            if (cookieKVSplit.length == 2) {
                resultSB.append(cookieKV).append("; ");
            }
        }
        return resultSB.toString().trim();
    }

    @Deprecated
    public static synchronized String getKakaoLoginCookies() {
        return KakaoCookieHandler.getKakaoLoginCookies();
    }

    /**
     * A plain substring test, so any text containing the name matches.
     */
    private static boolean hasLoginCookies(String target) {
        return target != null && target.contains(SESSION_COOKIE_NAME_FOR_LOGIN);
    }

    public static boolean hasLoginCookies() {
        String loginCookies = getLoginCookies();
        return hasLoginCookies(loginCookies);
    }


    public static boolean hasAutoLoginCookies() {
        String loginCookies = getLoginCookies();
        // Short-circuiting means the auto-login name is searched only after a login cookie was
        // found.
        return hasLoginCookies() && loginCookies.contains(SESSION_COOKIE_NAME_FOR_AUTO);
    }

    public static void removeAuthCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        String domain = "daum.net";
        String ccsiName = "HM_CU";
        String htsName = "HTS";
        String profName = "PROF";
        String tsName = "TS";
        String path = "/";
        for (String name : new String[]{ccsiName, htsName, profName, tsName}) {
            // Each of the four cookies is overwritten with an empty value, the leading-dot domain
            // and an expiry in the past, so the store discards it.
            cookieManager.setCookie(domain, String.format("%s=\"\"; Domain=.%s; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=%s", name, domain, path));
        }
        // Only the timestamp is reset; the read domain keeps its last value.
        lastLoginTimestamp = 0;
    }

    @Deprecated
    public static void removeAllKakaoAuthCookie() {
    }

}
