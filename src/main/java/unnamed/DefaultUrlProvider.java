package unnamed;

import net.daum.android.cafe.dao.base.CafeServerSettings;
import net.daum.android.cafe.dao.base.CafeServerType;
import net.daum.android.cafe.model.article.ArticleMeta;

import java.util.Map;

/**
 * Addresses of the server chosen in CafeServerSettings. The setting cafe.api.url (a Java system
 * property, else the CAFE_API_URL environment variable) replaces the API's base address, so that a
 * run on this machine talks to the stand-in under stubs/ (README.md).
 */
public final class DefaultUrlProvider implements UrlProvider {
    public static final String API_URL_SETTING = "cafe.api.url";

    private static CafeServerType server() {
        return CafeServerSettings.INSTANCE.getCafeServer();
    }

    /** The base address that the setting gives, ending in "/", or null when it is not set. */
    private static String apiUrlSetting() {
        String url = System.getProperty(API_URL_SETTING);
        if (url == null || url.isEmpty()) {
            url = System.getenv("CAFE_API_URL");
        }
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public String getCafeUrl() {
        String url = apiUrlSetting();
        return url != null ? url : server().getApiUrl();
    }

    /** Like getCafeUrl, with "api/" in place of "mcafe/api/". */
    @Override
    public String getCafeHomeUrl() {
        String url = apiUrlSetting();
        return url != null ? url.replace("/mcafe/api/", "/api/") : server().getHomeApiUrl();
    }

    @Override
    public String getUrlWithVersion(String version) {
        return getCafeUrl() + version;
    }

    @Override
    public String getUrlWithV1() {
        return getUrlWithVersion("v1");
    }

    /** The article's desktop-site address with its reference parameters, as a web view's base URL. */
    @Override
    public String getCafeBaseUrl(ArticleMeta articleMeta) {
        StringBuilder url = new StringBuilder(getDesktopSiteUrl(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid()));
        char separator = '?';
        for (Map.Entry<String, String> param : articleMeta.baseUrlParams().entrySet()) {
            url.append(separator).append(param.getKey()).append('=').append(param.getValue());
            separator = '&';
        }
        return url.toString();
    }

    /** With the setting, the stand-in too: it serves no ads, so an ad request there ends as "no ad". */
    @Override
    public String getAdvertisementUrl() {
        String url = apiUrlSetting();
        return url != null ? url : server().getAdvertisementUrl();
    }

    @Override
    public String getDesktopSiteUrl(String grpCode, String fldId, String dataid) {
        return server().getDesktopSiteUrl(grpCode, fldId, dataid);
    }
}
