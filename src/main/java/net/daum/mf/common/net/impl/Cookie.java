package net.daum.mf.common.net.impl;

import java.net.HttpCookie;
import java.util.List;

/**
 * One cookie read from a Set-Cookie header value.
 */
public class Cookie {
    private final HttpCookie cookie;
    private final long parsedAt;

    private Cookie(HttpCookie cookie) {
        this.cookie = cookie;
        this.parsedAt = System.currentTimeMillis();
    }

    /**
     * Returns null when the text is not a cookie.
     */
    public static Cookie parseCookie(String setCookie) {
        if (setCookie == null) {
            return null;
        }
        try {
            List<HttpCookie> cookies = HttpCookie.parse(setCookie);
            return cookies.isEmpty() ? null : new Cookie(cookies.get(0));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getName() {
        return cookie.getName();
    }

    public String getValue() {
        return cookie.getValue();
    }

    public String getDomain() {
        return cookie.getDomain();
    }

    /**
     * When the cookie expires, in milliseconds since the epoch; 0 for a session cookie.
     */
    public long getExpires() {
        long maxAge = cookie.getMaxAge();
        return maxAge < 0 ? 0 : parsedAt + maxAge * 1000;
    }

    public boolean isSecure() {
        return cookie.getSecure();
    }
}
