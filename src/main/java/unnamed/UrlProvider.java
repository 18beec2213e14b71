package unnamed;

import net.daum.android.cafe.model.article.ArticleMeta;

/**
 * The cafe API's and the desktop site's addresses for the server that the settings choose.
 */
public interface UrlProvider {
    String getUrlWithV1();

    String getUrlWithVersion(String version);

    String getCafeUrl();

    String getCafeHomeUrl();

    String getCafeBaseUrl(ArticleMeta articleMeta);

    String getAdvertisementUrl();

    String getDesktopSiteUrl(String grpCode, String fldId, String dataid);
}
