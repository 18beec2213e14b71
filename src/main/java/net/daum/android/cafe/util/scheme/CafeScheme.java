/*
 * Routes an incoming Uri to a handler subclass: getCafeScheme inspects the scheme and host, builds
 * the matching subclass and stores the Uri in it through setUri. Callers then ask that object for
 * initial screen data, launch its screen with startActivityByScheme, or fall back to
 * goAppHomeWithScheme. Each subclass holds its own Uri. The static helpers here classify cafe web
 * and KakaoLink addresses, read query values and build article links back into the custom scheme.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.scheme.pattern.OldOpenSearchRestUrl;

/**
 * daumcafe 스키마, 카페 웹 URL, 카카오링크 Uri 를 알맞은 CafeScheme 으로 변환한다.
 * CafeScheme.getCafeScheme() 에 Uri 를 전달해서 getter 로 Activity 데이터 받기.
 */
public abstract class CafeScheme {

    /**
     * Custom scheme name. A Uri whose scheme equals this is routed by its host in getCafeScheme
     * and is never tested as a web or KakaoLink address.
     */
    public static final String INTENT_URI_FROM_SCHEME = "daumcafe";
    /**
     * svc value that HttpUrlScheme's open-search test treats specially: with it, sns or searchCtx
     * must also be present.
     */
    public static final String CAFE_APP = "cafeapp";

    public static final String INTENT_ACTION_NAME = "net.daum.android.cafe.RUN_SHORTCUT";

    /**
     * Host names of the custom scheme, compared with Uri.getHost() in getCafeScheme. The
     * opensearch, searcharticle and favorite hosts all map to OpenSearchScheme.
     */
    public static final String INTENT_URI_HOME = "cafehome";
    public static final String INTENT_URI_COMMENT = "comments";
    public static final String INTENT_URI_KEYWORD = "keyword";
    public static final String INTENT_URI_OPEN = "open";
    public static final String INTENT_URI_OPEN_SEARCH = "opensearch";
    public static final String INTENT_URI_FAVORITE = "favorite";
    public static final String INTENT_URI_FOLDER = "folder";
    public static final String INTENT_URI_ARTICLE = "article";
    public static final String INTENT_URI_FORM_SEARCH = "searcharticle";
    public static final String INTENT_URI_FORM_PROFILE = "profile";
    public static final String INTENT_URI_POPULAR = "popular";
    public static final String INTENT_URI_SCHEDULE = "schedule";
    public static final String INTENT_URI_BOOKMARKS = "bookmarks";
    public static final String INTENT_URI_WRITE = "write";

    /**
     * Query key that KakaoScheme.convertUriKakaoToDaum drops from the copied parameters; its value
     * becomes the custom-scheme host instead.
     */
    public static final String INTENT_URI_ACTION = "action";

    public static final String FROM_ARTICLE_SCHEME = "fromArticleScheme";

    /* http scheme hosts */
    public static final String HTTP_WEB_HOST = "cafe.daum.net";
    /**
     * Together with the web host above, these are the only hosts isHttpScheme accepts. The match
     * is exact, so any other subdomain fails.
     */
    public static final String HTTP_MOBILE_HOST = "m.cafe.daum.net";

    public static final String SVC = "svc";
    public static final String SNS = "sns";
    public static final String SNS_PREFIX = "svc_";
    public static final String SEARCH_CTX = "searchCtx";

    /**
     * Query keys from which the handlers read the cafe, folder and article ids.
     */
    public static final String GRPCODE = "grpcode";
    public static final String FLDID = "fldid";
    public static final String DATAID = "dataid";
    public static final String DATANUM = "datanum";

    public static final String CMTDATAID = "cmtdataid";

    public static final String SEARCH_QUERY = "q";

    /**
     * fldid values that HttpUrlScheme.hasReservedWordFldid treats as reserved words, which makes
     * checkDataAndFix clear both the folder and the article.
     */
    public static final String RESERVED_WORD_IMAGE = "_image";
    public static final String RESERVED_WORD_REC = "_rec";
    public static final String RESERVED_WORD_FAV = "_fav";
    public static final String RESERVED_WORD_SEARCH = "search";

    public static final String CATEGORY_TYPE = "categorytype";
    public static final String CATEGORY_ID = "categoryid";

    /**
     * Fallback to the home screen. Handlers whose getUri returns null, such as AppOpenScheme, get
     * a plain launch, and HttpUrlScheme overrides this to do nothing.
     */
    public void goAppHomeWithScheme(Activity activity) {
        // newIntentForScheme sets these same flags and hands the Uri to the home screen.
        if (getUri() == null) {
            HomeMainActivity.intent(activity)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else {
            activity.startActivity(HomeMainActivity.newIntentForScheme(activity, getUri()));
        }
    }

    /**
     * ArticleScheme, CafeHomeScheme and FolderScheme build this from the query; other handlers
     * here return null.
     */
    public abstract CafeInitialData getCafeInitData();

    public abstract boolean isSchemeUrl();

    /**
     * Called once by getCafeScheme after construction, even when the Uri is null. An override may
     * transform the Uri before storing it, as KakaoScheme does.
     */
    protected abstract void setUri(Uri uri);

    protected abstract Uri getUri();

    public abstract void startActivityByScheme(Activity activity);

    /**
     * Tests run in order. A daumcafe Uri with an unknown host keeps the NullScheme default and is
     * never checked against the web or KakaoLink rules.
     */
    public static CafeScheme getCafeScheme(Uri uri) {
        // Default for a null Uri and for anything that no branch matches; it still receives the
        // Uri below.
        CafeScheme cafeScheme = new NullScheme();
        if (uri != null) {
            if (INTENT_URI_FROM_SCHEME.equals(uri.getScheme())) {
                if (INTENT_URI_HOME.equals(uri.getHost())) {
                    cafeScheme = new CafeHomeScheme();
                } else if (INTENT_URI_COMMENT.equals(uri.getHost())) {
                    cafeScheme = new CommentScheme();
                } else if (INTENT_URI_KEYWORD.equals(uri.getHost())) {
                    cafeScheme = new KeywordScheme();
                } else if (INTENT_URI_FOLDER.equals(uri.getHost())) {
                    cafeScheme = new FolderScheme();
                } else if (INTENT_URI_ARTICLE.equals(uri.getHost())) {
                    cafeScheme = new ArticleScheme();
                } else if (INTENT_URI_WRITE.equals(uri.getHost())) {
                    cafeScheme = new WriteScheme();
                } else if (INTENT_URI_OPEN.equals(uri.getHost())) {
                    cafeScheme = new AppOpenScheme();
                } else if (INTENT_URI_OPEN_SEARCH.equals(uri.getHost())
                        || INTENT_URI_FORM_SEARCH.equals(uri.getHost())
                        || INTENT_URI_FAVORITE.equals(uri.getHost())
                        ) {
                    cafeScheme = new OpenSearchScheme();
                } else if (INTENT_URI_FORM_PROFILE.equals(uri.getHost())) {
                    cafeScheme = new ProfileScheme();
                } else if (INTENT_URI_POPULAR.equals(uri.getHost())) {
                    cafeScheme = new PopularCategoryScheme();
                } else if (INTENT_URI_BOOKMARKS.equals(uri.getHost())) {
                    // The bookmarks link is handled by the current BookmarksScheme; this one hands it over.
                    cafeScheme = new CafeScheme() {
                        private Uri uri;
                        @Override public CafeInitialData getCafeInitData() { return null; }
                        @Override public boolean isSchemeUrl() { return true; }
                        @Override protected void setUri(Uri uri) { this.uri = uri; }
                        @Override protected Uri getUri() { return uri; }
                        // Builds the BookmarksScheme from the stored Uri only at launch time,
                        // which relies on getCafeScheme having already called setUri.
                        @Override public void startActivityByScheme(Activity activity) { new BookmarksScheme(uri).startActivityByScheme(activity); }
                    };
                } else if (INTENT_URI_SCHEDULE.equals(uri.getHost())) {
                    cafeScheme = new ScheduleScheme();
                }
            } else if (isOldSearchOpenHttpScheme(uri) || isHttpScheme(uri)) {
                cafeScheme = new HttpUrlScheme();
            } else if (isKakaoSchemeUrl(uri)) {
                cafeScheme = new KakaoScheme();
            }
        }

        // Runs for every branch, including the default, so getUri returns the input unless the
        // handler converts it.
        cafeScheme.setUri(uri);

        return cafeScheme;
    }

    /**
     * True only when both the scheme and the host equal the app's string resources; a null Uri
     * leaves result false.
     */
    public static boolean isKakaoSchemeUrl(Uri uri) {
        boolean result = false;
        if (uri != null) {
            if (MainApplication.getInstance().getApplicationContext().getString(R.string.kakao_scheme).equals(uri.getScheme())
                    && MainApplication.getInstance().getApplicationContext().getString(R.string.kakaolink_host).equals(uri.getHost())) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * True for the three handlers whose getCafeInitData returns data: cafe home, folder and
     * article.
     */
    public static boolean useCurrentActivityScheme(CafeScheme cafeScheme) {
        return ((cafeScheme instanceof CafeHomeScheme)
                || (cafeScheme instanceof FolderScheme)
                || (cafeScheme instanceof ArticleScheme)
        );
    }

    public static boolean isHttpScheme(Uri uri) {
        boolean isRestUri = false;
        if (uri != null) {
            String host = uri.getHost();
            if (HTTP_MOBILE_HOST.equals(host) || HTTP_WEB_HOST.equals(host)) { // other hosts are not available
                isRestUri = true;
            }
        }
        return isRestUri;
    }

    private static boolean isOldSearchOpenHttpScheme(Uri uri) {
        if (uri != null) {
            // Uses find() rather than matches(), so the pattern may occur anywhere in the full Uri
            // string.
            return OldOpenSearchRestUrl.PATTERN.matcher(uri.toString()).find();
        }
        return false;
    }

    public static boolean isPopularArticleLink(String link) {
        Uri uri = Uri.parse(link);
        return isHttpScheme(uri) && hasFullPath(uri) && INTENT_URI_POPULAR.equals(getParam(uri, SVC));
    }

    public static String getParameterSNS(Uri uri) {
        // Opaque Uris such as mailto:x have no hierarchical query, and Uri.getQueryParameter
        // throws UnsupportedOperationException on them, so null is returned first.
        if (uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameter(SNS);
    }

    public static String getParameterSVC(Uri uri) {
        if (uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameter(SVC);
    }

    /**
     * Never returns null: an absent key or any exception from the lookup yields an empty string.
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

    private static boolean hasFullPath(Uri uri) {
        return uri.getPathSegments().size() == 3;
    }

    /**
     * Builds a handler only to ask it, but that handler's setUri still runs, for example
     * KakaoScheme converting its Uri.
     */
    public static boolean isUriScheme(Uri uri) {
        return getCafeScheme(uri).isSchemeUrl();
    }

    public static Uri getArticleSchemeUrl(Article article) {
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataid = article.getDataidToString();
        return Uri.parse(article.isMemo()
                ? String.format("daumcafe://folder?grpcode=%s&fldid=%s", grpcode, fldid)
                : String.format("daumcafe://article?grpcode=%s&fldid=%s&dataid=%s", grpcode, fldid, dataid));
    }
}
