/*
 * Turns an incoming deep-link URI into a handler object that can open the matching screen.
 * getCafeScheme is the entry point: it inspects the scheme and host, picks one concrete subclass
 * and falls back to an EmptyScheme. Callers then use startActivityByScheme or goAppHomeWithScheme
 * on the result. The constants name the hosts and query keys these URIs use. getArticleSchemeUrl
 * goes the other way and builds an app URI from an Article.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.CafePatterns;
import net.daum.android.cafe.util.scheme.BookmarksScheme;

public abstract class CafeScheme {
    public static final String CAFE_APP = "cafeapp";
    public static final String CATEGORY_ID = "categoryid";
    public static final String CATEGORY_TYPE = "categorytype";
    public static final String CMTDATAID = "cmtdataid";
    public static final String DATAID = "dataid";
    public static final String DATANUM = "datanum";
    public static final String FLDID = "fldid";
    public static final String GRPCODE = "grpcode";
    public static final String HOST_CAFEHOME = "cafehome";
    public static final String INTENT_ACTION_NAME = "net.daum.android.cafe.RUN_SHORTCUT";
    public static final String INTENT_URI_ACTION = "action";
    public static final String INTENT_URI_CAFE_FAVORITE_ARTICLE = "cafefavoritearticle";
    public static final String INTENT_URI_OPEN_SEARCH = "opensearch";
    public static final String INTENT_URI_POPULAR = "popular";
    public static final String KEYWORD = "keyword";
    public static final String SCHEME = "daumcafe";
    public static final String SEARCH_CTX = "searchCtx";
    public static final String SEARCH_QUERY = "q";
    public static final String SEARCH_TOP = "searchtop";
    public static final String SEARCH_TYPE = "type";
    public static final String SNS = "sns";
    public static final String SVC = "svc";
    public static final String SVC_CAFE_FAVORITE_ARTICLE = "cafefavoritearticle";
    public static final String SVC_POPULAR = "popular";
    public static final String TREND = "trend";
    /**
     * The URI this handler was constructed with; goAppHomeWithScheme passes it on to the home
     * screen intent.
     */
    public final Uri uri;

    public CafeScheme(Uri uri) {
        this.uri = uri;
    }

    /**
     * A memo article maps to the folder host with only grpcode and fldid, and any other article
     * maps to the article host with dataid added. For example, grpcode g, fldid f and dataid 7
     * give the article host with query grpcode=g&fldid=f&dataid=7.
     */
    public static Uri getArticleSchemeUrl(Article article) {
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataidToString = article.getDataidToString();
        return Uri.parse(article.isMemo() ? "daumcafe://folder?grpcode=" + grpcode + "&fldid=" + fldid : "daumcafe://article?grpcode=" + grpcode + "&fldid=" + fldid + "&dataid=" + dataidToString);
    }

    /**
     * A null URI or a missing host gives an empty handler. The app's own scheme is dispatched by
     * host in the switch. Other URIs go to UrlRouter when they are web links. A second scheme and
     * host pair, read from string resources, is converted to the app scheme before it is handled.
     */
    public static CafeScheme getCafeScheme(Uri uri) {
        // With no URI at all, the EmptyScheme is built without one, unlike the default below,
        // which keeps the URI.
        if (uri == null) {
            return new EmptyScheme();
        }
        // Default result: an app-scheme host missing from the switch, or a foreign URI that
        // matches neither check below, ends up here as an EmptyScheme carrying the URI.
        CafeScheme scheme = new EmptyScheme(uri);
        boolean equals = "daumcafe".equals(uri.getScheme());
        if (equals) {
            String host = uri.getHost();
            // An app-scheme URI without a host cannot be routed, so it gets an empty handler that
            // does not keep the URI.
            if (host == null) {
                return new EmptyScheme();
            }
            switch (host) {
                case "comments":
                    scheme = new CommentsSchemeHandler(uri);
                    break;
                case "internal":
                    scheme = new InternalSchemeHandler(uri);
                    break;
                case "profile":
                    scheme = new ProfileSchemeAction(uri);
                    break;
                case "keyword":
                    scheme = new KeywordNotiSchemeHandler(uri);
                    break;
                case "mycafe":
                    scheme = new MyCafeSchemeHandler(uri);
                    break;
                case "favorite":
                case "opensearch":
                case "searcharticle":
                    scheme = new SchemeArticleHandler(uri);
                    break;
                case "cafehome":
                    scheme = new CafeUriScheme3(uri);
                    break;
                case "myfeed":
                    scheme = new MyFeedSchemeHandler(uri);
                    break;
                case "folder":
                    scheme = new FolderSchemeHandler(uri);
                    break;
                case "bookmarks":
                    scheme = new BookmarksScheme(uri);
                    break;
                case "popular":
                    scheme = new PopularTabUriHandler(uri);
                    break;
                case "searchtop":
                    scheme = new SearchTopSchemeHandler(uri);
                    break;
                case "cafefavoritearticle":
                    scheme = new CafeArticleSchemeHandler(uri);
                    break;
                case "schedule":
                    scheme = new ScheduleSchemeHandler(uri);
                    break;
                case "mynews":
                    scheme = new MyNewsSchemeHandler(uri);
                    break;
                case "article":
                    scheme = new ArticleSchemeHandler(uri);
                    break;
                case "write":
                    scheme = new CafeSchemeLauncher2(uri);
                    break;
                case "open":
                    // This host ignores the URI and builds its handler with null.
                    scheme = new HomeMainSchemeHandler(null);
                    break;
            }
        } else {
            // Web links return at once. This happens when the URL pattern is found anywhere in the
            // text (find, not a full match) or when the host is one of the two listed web hosts.
            if (CafePatterns.WEB_URL.matcher(uri.toString()).find() || isHttpScheme(uri)) {
                return new UrlRouter(uri);
            }
            // Both the scheme and the host must equal their string resources, and the URI is
            // rewritten into the app scheme before the handler receives it.
            if (MainApplication.getInstance().getApplicationContext().getString(R.string.kakao_extra_scheme).equals(uri.getScheme()) && MainApplication.getInstance().getApplicationContext().getString(R.string.kakaolink_host).equals(uri.getHost())) {
                scheme = new KakaoSchemeHandler(KakaoSchemeHandler.convertUriKakaoToDaum(uri));
            }
        }
        return scheme;
    }

    /**
     * True only for a non-null URI whose host equals one of the two listed hosts exactly; any
     * other host, including other subdomains, gives false.
     */
    public static boolean isHttpScheme(Uri uri) {
        if (uri != null) {
            return "m.cafe.daum.net".equals(uri.getHost()) || "cafe.daum.net".equals(uri.getHost());
        }
        return false;
    }

    /**
     * Runs the full dispatch and asks the chosen handler. Because the base class answers true, the
     * result depends on whether that handler overrides isHandleableSchemeUrl.
     */
    public static boolean isUriScheme(Uri uri) {
        return getCafeScheme(uri).isHandleableSchemeUrl();
    }

    /**
     * True when the handler is, or extends, one of the cafe home, folder or article handler types;
     * every other handler gives false.
     */
    public static boolean useCurrentActivityScheme(CafeScheme cafeScheme) {
        return cafeScheme instanceof CafeUriScheme3 || (cafeScheme instanceof FolderSchemeHandler) || (cafeScheme instanceof ArticleSchemeHandler);
    }

    /**
     * The base class returns null; a handler that carries initial cafe data has to override this.
     */
    public CafeInitialData getCafeInitData() {
        return null;
    }

    /**
     * Opens the home screen with an intent built around this handler's URI, instead of going to
     * the handler's own target.
     */
    public void goAppHomeWithScheme(Context context) {
        context.startActivity(HomeMainActivity.newIntentForScheme(context, this.uri));
    }

    /**
     * Defaults to true; a subclass that cannot handle its URI overrides this, and that changes
     * what isUriScheme reports.
     */
    public boolean isHandleableSchemeUrl() {
        return true;
    }

    /**
     * Each concrete handler opens its own target screen from the given context.
     */
    public abstract void startActivityByScheme(Context context);
}
