package net.daum.android.cafe.dao.base;

import unnamed.DefaultUrlProvider;

/**
 * Base addresses of the cafe API for the DAOs, on the server chosen in CafeServerSettings (or the
 * address that the cafe.api.url setting gives, through DefaultUrlProvider).
 */
public final class ApiUrl {
    private static final DefaultUrlProvider URL_PROVIDER = new DefaultUrlProvider();

    private ApiUrl() {
    }

    /** The API address of version v1, without a trailing "/". */
    public static String getUrl() {
        return getUrl("v1");
    }

    /** The API address of the given version; an empty version gives the API root, ending in "/". */
    public static String getUrl(String version) {
        return URL_PROVIDER.getUrlWithVersion(version);
    }

    /** The API root, ending in "/" (a Retrofit base URL). */
    public static String getPureUrl() {
        return URL_PROVIDER.getCafeUrl();
    }

    /** The API address of the given version over https (every server's API address is https). */
    public static String getSecureUrl(String version) {
        return getUrl(version);
    }

    /**
     * The full address of an API path that starts with its version (for example
     * "v1/apply/article/..."): the API root, which is https on every server, plus the path.
     */
    public static String makeSecureUrl(String path) {
        return getPureUrl() + path;
    }

    /** The root of the chosen server's desktop site, ending in "/", as a web view's base URL. */
    public static String getBrowserBaseUrl() {
        // The article address of empty ids ends in "///"; its root keeps one "/".
        String articleUrl = CafeServerSettings.INSTANCE.getCafeServer().getDesktopSiteUrl("", "", "");
        return articleUrl.substring(0, articleUrl.length() - 2);
    }
}
