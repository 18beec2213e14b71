/*
 * Reads, writes and expires the login cookies held by the platform CookieManager.
 * getKakaoLoginCookies reads the cookie string stored for kakaoSecureUrl. setKakaoLoginCookies
 * copies response Set-Cookie headers into the manager. expireKakaoAllCookies overwrites each
 * stored cookie with an already-expired copy. removeCookieByLogout chooses between overwriting and
 * expiring, and does nothing when no cookie is stored.
 */
package net.daum.mf.login.impl.kakao;

import android.webkit.CookieManager;

import java.util.List;

import net.daum.mf.common.net.impl.Cookie;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.util.CheckUtils;

import org.apache.http.Header;

/**
 * 카카오로그인 중 저장하는 쿠키를 다루는 역할을 한다.
 */
public class KakaoCookieHandler {
    private final static String tag = "KakaoCookieHandler";
    /* 기본 도메인 */
    private static final String DEFAULT_KAKAO_COOKIE_DOMAIN = ".kakao.com";
    /* secure 도메인 */
    private static String kakaoSecureUrl = Constant.getKakaoAccountDomain();
    /* 카카오 계정 쿠키 도메인 */
    private static String kakaoCookieDomain = DEFAULT_KAKAO_COOKIE_DOMAIN;

    /** 카카오로그인 관련 쿠키값을 반환한다.
     */
    public static synchronized String getKakaoLoginCookies() {
        // May return null or an empty string when nothing is stored. Callers test the result with
        // CheckUtils.isEmpty before using it.
        String cookie = CookieManager.getInstance().getCookie(kakaoSecureUrl);

        Logging.debug(tag, "쿠키매니저 카카오쿠키 존재 여부 : " + !CheckUtils.isEmpty(cookie), null);
        return cookie;
    }
    /** 카카오로그인을 진행하고 관련된 헤더 리스트를 저장한다. 동시점에 한 request에 대해 동시에 설정되어야 한다.
     */
    public static synchronized void setKakaoLoginCookies(List<Header> cookies) {
        if(cookies != null ) {
            Logging.debug(tag, "쿠키매니저에 세팅할 헤더 수 : " + cookies.size(), null);

            CookieManager manager = CookieManager.getInstance();
            for (Header header : cookies) {
                String value = header.getValue();
                Cookie targetCookie = Cookie.parseCookie(value);
                if(targetCookie == null) {
                    continue;
                }

                String domain = targetCookie.getDomain();
                if (domain != null && domain.length() > 0 && domain.endsWith(DEFAULT_KAKAO_COOKIE_DOMAIN)) {
                    if (targetCookie.isSecure()) {
                        domain = "https://" + domain;
                        Logging.debug(tag, "set targetCookie is secure : domain =" + domain, null);
                    }
                    manager.setCookie(domain, value);
                }

            }
            // Purges cookies whose expiry has passed, so headers that set a past expiry end up
            // removing those cookies.
            manager.removeExpiredCookie();
        }
    }

    /**
     * 로그아웃 시 저장된 카카오쿠키가 있으면, 응답헤더가 비어 있을 때는 전부 만료시키고
     * 그렇지 않으면 응답헤더의 쿠키로 덮어쓴다.
     *
     * @param responseHeaderList 로그아웃 응답 헤더
     */
    public static void removeCookieByLogout(List<Header> responseHeaderList) {
        Logging.debug(tag, "응답헤더에서 받아온 카카오쿠키 수 : " + (responseHeaderList == null ? 0 : responseHeaderList.size()), null);
        try {
            // When nothing is stored, there is nothing to clear, and the response headers are
            // ignored.
            if (CheckUtils.isEmpty(getKakaoLoginCookies())) {
                return;
            }

            // A null or empty header list expires every cookie; otherwise the headers from the
            // logout response replace the stored values.
            if (CheckUtils.isEmpty(responseHeaderList)) {
                expireKakaoAllCookies();
            } else {
                setKakaoLoginCookies(responseHeaderList);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 쿠키에 저장된 카카오계정 만료시킨다.
     */
    public static void expireKakaoAllCookies() {
        try {
            CookieManager manager = CookieManager.getInstance();
            String allKakaocookies = getKakaoLoginCookies();

            if (CheckUtils.isEmpty(allKakaocookies)) {
                return;
            }

            // The cookie string is split on semicolons and each piece's name is the text before
            // its first equals sign. For example, "a=1;b=2" yields names a and b, each rewritten
            // with an empty value, kakaoCookieDomain and an expiry in 1970.
            String[] kakaoCookie = allKakaocookies.split(";");

            for (int idx = 0; idx < kakaoCookie.length; idx++) {
                Logging.debug(tag, "expire kakaoCookie : " + kakaoCookie[idx].split("=")[0], null);
                if (kakaoCookie[idx] != null) {
                    String key = kakaoCookie[idx].split("=")[0];
                    String expiredCookie = String.format("%s=\"\"; Domain=%s; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/", key, kakaoCookieDomain);

                    manager.setCookie(kakaoSecureUrl, expiredCookie);
                }
            }
            Logging.debug(tag, "쿠키매니저 카카오쿠키 만료 : " + CheckUtils.isEmpty(getKakaoLoginCookies()), null);
        } catch (Exception ignored) {
        }
    }
}
