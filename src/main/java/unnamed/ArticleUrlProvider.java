/*
 * Singleton UrlProvider that forwards every call unchanged to the one DefaultUrlProvider it holds,
 * so callers share INSTANCE instead of building their own. Reference arguments are null-checked
 * before they are forwarded.
 */
package unnamed;

import net.daum.android.cafe.model.article.ArticleMeta;

public final class ArticleUrlProvider implements UrlProvider {
    public static final int $stable = 0;
    public static final ArticleUrlProvider INSTANCE = new ArticleUrlProvider();
    public final DefaultUrlProvider delegate = new DefaultUrlProvider();

    @Override
    public String getUrlWithV1() {
        return delegate.getUrlWithV1();
    }

    @Override
    public String getUrlWithVersion(String version) {
        // getClass() on the argument throws NullPointerException for a null version before the
        // delegate is reached; the other reference parameters are guarded the same way.
        version.getClass();
        return delegate.getUrlWithVersion(version);
    }

    @Override
    public String getCafeUrl() {
        return delegate.getCafeUrl();
    }

    @Override
    public String getCafeHomeUrl() {
        return delegate.getCafeHomeUrl();
    }

    @Override
    public String getCafeBaseUrl(ArticleMeta articleMeta) {
        articleMeta.getClass();
        return delegate.getCafeBaseUrl(articleMeta);
    }

    @Override
    public String getAdvertisementUrl() {
        return delegate.getAdvertisementUrl();
    }

    @Override
    public String getDesktopSiteUrl(String grpCode, String fldId, String dataid) {
        grpCode.getClass();
        fldId.getClass();
        dataid.getClass();
        return delegate.getDesktopSiteUrl(grpCode, fldId, dataid);
    }
}
