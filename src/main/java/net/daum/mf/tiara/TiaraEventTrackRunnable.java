/*
 * Sends one tracking GET request to the configured address and keeps the cookies the server
 * returns for the next request. Before sending, run reads the cookie string saved under this app's
 * name in shared preferences. If both that string and the WebView cookie store's cookies for the
 * fixed domain are non-empty, it joins them. On a 200 reply, it replaces the saved cookies with
 * the new Set-Cookie headers in two forms, and copies any RUID cookie into the WebView cookie
 * store. A malformed address or any IOException ends the run quietly, with no retry.
 */
package net.daum.mf.tiara;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.daum.mf.common.net.impl.Cookie;

/**
 * Tiara 클릭 데이터 전달
 *
 */
class TiaraEventTrackRunnable implements Runnable {
    private static final String TAG = TiaraEventTrackRunnable.class.getSimpleName();

    private static final String DEFAULT_COOKIE_DOMAIN = "https://tiara.daum.net";
    /**
     * The Java literal holds two backslash characters. run appends it after every raw Set-Cookie
     * header, including the last one, in the stored web-transfer value.
     */
    static final String WEB_TRANSFER_DELIMITER = "\\\\";

    /**
     * Only stored and returned here; run never reads it.
     */
    private int priority;

    private String requestUrl;

    public TiaraEventTrackRunnable() {
    }

    public TiaraEventTrackRunnable(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * Locking on the class object means only one call from this class reads the store at a time;
     * run treats a null or empty result as having no login cookies.
     */
    private static String getLoginCookies() {
        synchronized (TiaraEventTrackRunnable.class) {
            return CookieManager.getInstance().getCookie(DEFAULT_COOKIE_DOMAIN);
        }
    }

    @Override
    public void run() {
        URL url = null;

        try {
            url = new URL(requestUrl);
        } catch (MalformedURLException e) {
        }

        // A malformed address ends the run before any preference or network access, so nothing is
        // sent or saved.
        if (url == null) {
            return;
        }

        TiaraManager tiara = TiaraManager.getInstance();
        Context context = tiara.getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        // Each app name gets its own pair of keys in the shared preference file: one for the
        // "name=value" string and one for the raw headers.
        String prefKey = tiara.getAppName() + "Cookies";
        String webTransferKey = tiara.getAppName() + "WebTransferCookies";

        String savedCookies = pref.getString(prefKey, "");

        /*
         * 저장된 쿠키와 로그인 쿠키가 모두 있으면 날라가는 쿠키에 같이 붙여주자
         */
        String cookieValue;
        String loginCookies = getLoginCookies();
        // Example: login "a=1" and saved "b=2" give "a=1; b=2". If nothing is saved yet, login
        // cookies are not sent at all, and the Cookie header is still added, with an empty value.
        if (!TextUtils.isEmpty(savedCookies) && !TextUtils.isEmpty(loginCookies)) {
            cookieValue = String.format("%s; %s", loginCookies, savedCookies);
        } else {
            cookieValue = savedCookies;
        }

        try {
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setReadTimeout(5000);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestProperty("connection", "Close");
            urlConnection.addRequestProperty("Cookie", cookieValue);

            Locale locale = Locale.getDefault();
            if (locale != null) {
                // Locale.toString gives the underscore form, for example "ko_KR", not a hyphenated
                // language tag.
                urlConnection.setRequestProperty("Accept-Language", locale.toString());
            }

            urlConnection.connect();
            // Only a 200 reply updates the saved cookies; other status codes keep the earlier
            // values.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
                List<String> cookies = headerFields.get("Set-Cookie");

                // Without Set-Cookie headers the preferences are left as they are, so the previous
                // cookies are sent again next time.
                if (cookies != null && !cookies.isEmpty()) {
                    StringBuilder webTransferValue = new StringBuilder();
                    StringBuilder simpleCookieValue = new StringBuilder();
                    for (String cookie : cookies) {
                        Cookie realCookie = Cookie.parseCookie(cookie);
                        String realCookieValue = realCookie.getValue();
                        // A cookie with an empty value is kept out of the simple string and never
                        // reaches the RUID check, but its raw header still goes into the
                        // web-transfer string.
                        if (!TiaraParams.isEmptyString(realCookieValue)) {
                            simpleCookieValue.append(realCookie.getName());
                            simpleCookieValue.append("=");
                            simpleCookieValue.append(realCookieValue);

                            simpleCookieValue.append("; ");

                            setRuidCookie(realCookie, cookie);
                        }

                        webTransferValue.append(cookie);
                        webTransferValue.append(WEB_TRANSFER_DELIMITER);
                    }

                    String simpleCookie = simpleCookieValue.toString();
                    String webTransferCookie = webTransferValue.toString();

                    //Trim last '; ' value.
                    if (simpleCookie.length() > 2) {
                        simpleCookie = simpleCookie.substring(0, simpleCookie.length() - 2);
                    }

                    // Both keys are replaced, not merged, so only the latest reply's cookies
                    // survive. apply writes in the background.
                    pref.edit().putString(prefKey, simpleCookie)
                        .putString(webTransferKey, webTransferCookie).apply();
                }
            }
            urlConnection.disconnect();
        } catch (IOException e) {
        }
    }

    /**
     * RUID 쿠키를 CookieManager에 직접 설정한다.<br/>
     *
     * @param cookie
     * @param rawCookie
     */
    private void setRuidCookie(Cookie cookie, String rawCookie) {
        if (cookie == null) {
            return;
        }

        String cookieName = cookie.getName();
        String domain = cookie.getDomain();

        //ruid값만 체크해서 쿠키에 세팅해준다.
        if (domain != null && cookieName != null && cookieName.equalsIgnoreCase("RUID")) {
            if (domain.startsWith(".")) {
                domain = domain.substring(1);
            }

            String forCookieManagerUrl = cookie.isSecure() ? "https://" + domain : domain;

            CookieManager.getInstance().setCookie(forCookieManagerUrl, rawCookie);
        }
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
