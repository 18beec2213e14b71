/*
 * Chooses, once in the constructor, the first CafeSchemeLauncher whose test accepts the Uri and
 * keeps it in urlPattern. isHandleableSchemeUrl is true unless that launcher is NoOpUrlPattern,
 * and startActivityByScheme passes the context to it. The tests read the scheme-host-path string
 * from getPathUrl, and some also read the SVC, SNS or searchCtx query parameters. checkDataAndFix
 * separately clears folder or article data held in a CafeInitialData whose ids are reserved or not
 * numeric.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.model.CafeInitialData;

public final class UrlRouter extends CafeScheme {
    public final CafeSchemeLauncher urlPattern;

    public UrlRouter(Uri uri) {
        super(uri);
        this.urlPattern = getUrlPattern(uri);
    }

    /**
     * The folder check runs first; the article is then cleared again if dataId does not parse as
     * an int. The same object is changed and returned.
     */
    public static CafeInitialData checkDataAndFix(CafeInitialData cafeInitialData) {
        if (hasReservedWordFldid(cafeInitialData.getFldId())) {
            cafeInitialData.clearFldAndArticle();
        }
        if (hasInvalidDataId(cafeInitialData.getDataId())) {
            cafeInitialData.clearArticle();
        }
        return cafeInitialData;
    }

    /**
     * Query and fragment are left out, so query checks read the Uri itself; a null host or path is
     * concatenated as the text null.
     */
    public static String getPathUrl(Uri uri) {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }

    // Returns the first handler whose pattern matches, or a no-op handler.
    public static CafeSchemeLauncher getUrlPattern(Uri uri) {
        // The earliest test wins when several accept a path, so the query-gated popular, favorite
        // and open-search checks take precedence over the plain pattern checks that follow.
        if (uri != null) {
            String pathUrl = getPathUrl(uri);
            if (isPopularScheme(uri, pathUrl)) {
                return new PopularSchemeUri(uri);
            }
            if (isCafeFavoriteArticleScheme(uri, pathUrl)) {
                return new FavoriteArticleUri(uri);
            }
            if (isOpenSearchScheme(uri, pathUrl)) {
                return new OpenSearchUri(uri);
            }
            if (isOldOpenSearchScheme(pathUrl)) {
                return new OldOpenSearchUri(uri);
            }
            if (isArticleScheme(pathUrl)) {
                return new CafeArticleUri(uri);
            }
            if (CafeUriScheme.PATTERN.matcher(pathUrl).matches()) {
                return new CafeUriScheme(uri);
            }
            if (SearchListUri.PATTERN.matcher(pathUrl).matches() || SearchListUri.MOBILE_SEARCH_LIST_PATTERN.matcher(pathUrl).matches()) {
                return new SearchListUri(uri);
            }
            if (CafeUriSchemeHandler.PATTERN.matcher(pathUrl).find()) {
                return new CafeUriSchemeHandler(uri);
            }
        }
        return new NoOpUrlPattern();
    }

    /**
     * An id that CafeTextUtils.isNotEmpty rejects counts as valid. A non-empty id is invalid when
     * Integer.parseInt throws, for example 12a, or 2147483648, which is one past
     * Integer.MAX_VALUE.
     */
    public static boolean hasInvalidDataId(String dataId) {
        try {
            if (CafeTextUtils.isNotEmpty(dataId)) {
                Integer.parseInt(dataId);
            }
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static boolean hasReservedWordFldid(String fldId) {
        // Exact, case-sensitive match against four reserved folder ids.
        return CafeTextUtils.isNotEmpty(fldId) && (fldId.equals("search") || fldId.equals("_image") || fldId.equals("_fav") || fldId.equals("_rec"));
    }

    public static boolean isArticleScheme(String pathUrl) {
        return CafeArticleUri.PATTERN.matcher(pathUrl).matches();
    }

    public static boolean isCafeFavoriteArticleScheme(Uri uri, String pathUrl) {
        if (FavoriteArticleUri.PATTERN.matcher(pathUrl).matches()) {
            // A missing parameter, or an exception while reading it, leaves the type empty, which
            // fails the comparison.
            String schemeType = "";
            try {
                String queryParameter = uri.getQueryParameter(SVC);
                if (queryParameter != null) {
                    schemeType = queryParameter;
                }
            } catch (Exception e) {
            }
            if ("cafefavoritearticle".equals(schemeType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * find, unlike the matches used elsewhere, accepts the pattern anywhere in the path string.
     */
    public static boolean isOldOpenSearchScheme(String pathUrl) {
        return OldOpenSearchUri.PATTERN.matcher(pathUrl).find();
    }

    public static boolean isOpenSearchScheme(Uri uri, String pathUrl) {
        String queryParameter;
        try {
            queryParameter = uri.getQueryParameter(SVC);
            if (queryParameter == null) {
                queryParameter = "";
            }
        } catch (Exception e) {
            queryParameter = "";
        }
        String queryParameter2 = "";
        try {
            queryParameter2 = uri.getQueryParameter(SNS);
            if (queryParameter2 == null) {
                queryParameter2 = "";
            }
        } catch (Exception e) {
        }
        String queryParameter3 = "";
        try {
            queryParameter3 = uri.getQueryParameter("searchCtx");
            if (queryParameter3 == null) {
                queryParameter3 = "";
            }
        } catch (Exception e) {
        }
        // Accepts a matching path when svc is non-empty and not cafeapp, or when svc is cafeapp
        // and sns or searchCtx is non-empty, so svc=cafeapp alone is rejected. Absent or
        // unreadable parameters read as empty.
        return OpenSearchUri.PATTERN.matcher(pathUrl).matches() && ((CafeTextUtils.isNotEmpty(queryParameter) && !"cafeapp".equals(queryParameter)) || (("cafeapp".equals(queryParameter) && CafeTextUtils.isNotEmpty(queryParameter2)) || (("cafeapp".equals(queryParameter) && CafeTextUtils.isNotEmpty(queryParameter3)))));
    }

    public static boolean isPopularScheme(Uri uri, String pathUrl) {
        if (PopularSchemeUri.PATTERN.matcher(pathUrl).matches()) {
            String schemeType = "";
            try {
                String queryParameter = uri.getQueryParameter(SVC);
                if (queryParameter != null) {
                    schemeType = queryParameter;
                }
            } catch (Exception e) {
            }
            if ("popular".equals(schemeType)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.CafeScheme
    public boolean isHandleableSchemeUrl() {
        return true ^ (this.urlPattern instanceof NoOpUrlPattern);
    }

    @Override // unnamed.CafeScheme
    public void startActivityByScheme(Context context) {
        this.urlPattern.startScheme(context);
    }
}
