/*
 * Cookie jar that stores nothing: every request gets an empty cookie list, and cookies from
 * responses are dropped.
 */
package unnamed;

import java.util.List;

import okhttp3.HttpUrl;
import kotlin.collections.CollectionsKt;

public final class EmptyCookieJar implements CookieJarCompat {
    @Override
    public List<SiteCookie> loadForRequest(HttpUrl httpUrl) {
        return CollectionsKt.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<SiteCookie> list) {
        // Cookies are discarded.
    }
}
