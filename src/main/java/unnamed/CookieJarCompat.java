/*
 * Defines how cookies are loaded for a request URL and saved from a response, and provides a
 * shared instance that keeps no cookies.
 */
package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

public interface CookieJarCompat {
    CookieJarCompanion Companion = CookieJarCompanion.INSTANCE;
    CookieJarCompat NO_COOKIES = new NoCookieJar();

    List<StoredCookie> loadForRequest(HttpUrl url);

    void saveFromResponse(HttpUrl url, List<StoredCookie> cookies);
}
