/*
 * Handles cafe web addresses. getUrlPattern rebuilds the address as http plus host plus path,
 * tests it against URL patterns in a fixed order and returns the first match, or NotRestPattern.
 * startActivityByScheme lets a matched pattern start its own screen and sends an unmatched link to
 * whatever app handles ACTION_VIEW. The static helpers also clear folder or article ids in
 * CafeInitialData that cannot be used.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.scheme.pattern.ArticleRestUrl;
import net.daum.android.cafe.util.scheme.pattern.CafeHomeRestUrl;
import net.daum.android.cafe.util.scheme.pattern.FolderRestUrl;
import net.daum.android.cafe.util.scheme.pattern.NotRestPattern;
import net.daum.android.cafe.util.scheme.pattern.OldOpenSearchRestUrl;
import net.daum.android.cafe.util.scheme.pattern.OpenSearchRestUrl;
import net.daum.android.cafe.util.scheme.pattern.PopularRestUrl;
import net.daum.android.cafe.util.scheme.pattern.UrlPattern;

public class HttpUrlScheme extends CafeScheme {

    private Uri uri;

    @Override
    public void startActivityByScheme(Activity activity) {
        UrlPattern urlPattern = getUrlPattern(uri);
        if (urlPattern instanceof NotRestPattern) {
            // 앱에서 처리할 수 없는 URL 은 외부 앱에 넘긴다.
            try {
                // No app may handle the intent; the exception is logged and the link is dropped.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                Logger.e(e);
            }
        } else {
            urlPattern.startScheme(activity);
        }
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    /**
     * Empty override, so a web link never falls back to the app home.
     */
    @Override
    public void goAppHomeWithScheme(Activity activity) {
    }

    public static UrlPattern getUrlPattern(Uri uri) {
        if (uri == null) {
            return new NotRestPattern();
        }
        String url = "http://" + uri.getHost() + uri.getPath();

        // The popular and open-search tests also need query values and run before the path-only
        // patterns, so a path that fits several patterns goes to the earliest one.
        if (isPopularUrl(uri, url)) {
            return new PopularRestUrl(uri);
        } else if (isOpenSearchUrl(uri, url)) {
            return new OpenSearchRestUrl(uri);
        } else if (isOldOpenSearchRestUrl(url)) {
            return new OldOpenSearchRestUrl(uri);
        } else if (isArticleUrl(url)) {
            return new ArticleRestUrl(uri);
        } else if (FolderRestUrl.PATTERN.matcher(url).matches()) {
            return new FolderRestUrl(uri);
        } else if (CafeHomeRestUrl.PATTERN.matcher(url).matches()
                || CafeHomeRestUrl.MOBILE_SEARCH_LIST_PATTERN.matcher(url).matches()) {
            return new CafeHomeRestUrl(uri);
        }

        return new NotRestPattern();
    }

    private static boolean isArticleUrl(String url) {
        return ArticleRestUrl.PATTERN.matcher(url).matches();
    }

    private static boolean isPopularUrl(Uri uri, String url) {
        return PopularRestUrl.PATTERN.matcher(url).matches() && INTENT_URI_POPULAR.equals(getParam(uri, SVC));
    }

    private static boolean isOldOpenSearchRestUrl(String url) {
        return OldOpenSearchRestUrl.PATTERN.matcher(url).find();
    }
    /**
     * True for a matching path when svc is any non-empty value other than cafeapp, or when svc is
     * cafeapp and sns or searchCtx is set. For example, svc=cafeapp alone gives false, while
     * svc=cafeapp&sns=x gives true.
     */
    private static boolean isOpenSearchUrl(Uri uri, String url) {
        String svc = getParam(uri, SVC);
        String sns = getParam(uri, SNS);
        String searchctx = getParam(uri, SEARCH_CTX);

        return OpenSearchRestUrl.PATTERN.matcher(url).matches()
                && (
                (CafeStringUtil.isNotEmpty(svc) && !CAFE_APP.equals(svc))
                        || (CAFE_APP.equals(svc) && CafeStringUtil.isNotEmpty(sns))
                        || (CAFE_APP.equals(svc) && CafeStringUtil.isNotEmpty(searchctx))
        );
    }

    /**
     * Same rule as CafeScheme.getParam: an absent key or a lookup error yields an empty string.
     */
    protected static String getParam(Uri uri, String param) {
        String value = "";
        try {
            value = uri.getQueryParameter(param);
            if (value == null) {
                value = "";
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Applies the clears to the given object and returns it. A reserved fldid clears the folder
     * and article first; then a non-numeric dataid clears only the article.
     */
    public static CafeInitialData checkDataAndFix(CafeInitialData data) {
        if (hasReservedWordFldid(data.getFldId())) {
            data.clearFldAndArticle();
        }
        if (hasInvalidDataId(data.getDataId())) {
            data.clearArticle();
        }
        return data;
    }

    /**
     * Exact, case-sensitive match against the four reserved words; a null or empty fldid gives
     * false.
     */
    public static boolean hasReservedWordFldid(String fldid) {
        return CafeStringUtil.isNotEmpty(fldid) &&
                (fldid.equals(RESERVED_WORD_SEARCH)
                        || fldid.equals(RESERVED_WORD_IMAGE)
                        || fldid.equals(RESERVED_WORD_FAV)
                        || fldid.equals(RESERVED_WORD_REC)
                );
    }

    /**
     * Empty or null counts as valid. For example, "123" gives false, while "12a" and "3000000000",
     * which is outside the int range, give true.
     */
    public static boolean hasInvalidDataId(String dataId) {
        try {
            if (CafeStringUtil.isNotEmpty(dataId)) {
                Integer.parseInt(dataId);
            }
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
