/*
 * Shows one article inside a RelativeLayout: a title view, a WebView-based browser built anew on
 * each render, and a share footer placed below the browser. AndroidAnnotations runs doAfterViews
 * after injection, which loads settings and looks up both mediators, and render must come after
 * that. render picks the title, builds and attaches the browser, then loads generated HTML into
 * it. It also registers an "ANDROID" JavaScript bridge, so the page's script can call back for
 * sharing, comments, paging and search; those calls are forwarded to the cafe mediator or the
 * article page mediator. clearView tears the browser down and sets it to null, after which the
 * null-checking methods do nothing.
 */
package net.daum.android.cafe.activity.article.view;

import net.daum.android.cafe.login.LoginFacade;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.helper.ArticleContentHtmlCreator;
import net.daum.android.cafe.activity.article.helper.ArticleWebViewClient;
import net.daum.android.cafe.activity.article.listener.OnBrowserPageListener;
import net.daum.android.cafe.activity.article.mediator.ArticlePageMediator;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;
import net.daum.android.cafe.widget.pager.ArticleBrowserView;
import net.daum.android.cafe.widget.pager.ArticleWebView;
import net.daum.mf.browser.BrowserCookieUtils;

@EViewGroup(R.layout.view_article_content)
public class ArticleContentView extends RelativeLayout implements ArticleWebViewClient.OnWebViewEventListener {

    /**
     * Replaced by every initBrowser call and set to null by clearView, which is why most public
     * methods check it first.
     */
    private ArticleBrowserView browser;

    /**
     * Title inflated from the layout. It is used as the visible title only when the view is not
     * independent; otherwise initTitle builds a separate title for the web view to embed.
     */
    @ViewById(R.id.view_article_content_layout_title)
    ArticleTitleView independentTitle;
    /**
     * Set by initTitle to the title actually rendered; it stays null until render runs.
     */
    ArticleTitleView title;

    @FragmentByTag("ArticlePageFragment")
    ArticlePageFragment rootFragment;
    /**
     * Stays null when no fragment is found under the "ArticlePageFragment" tag; the bridge
     * handlers call it without a check.
     */
    private ArticlePageMediator rootMediator;

    private Article article;
    private ArticleType articleType;
    private Articles linkageArticle;

    @ViewById(R.id.view_article_content_layout_share)
    ArticleShareView shareView;

    @Bean
    ArticleContentHtmlCreator htmlCreator;

    private OnBrowserPageListener onBrowserPageListener;
    private SettingManager settingManager;
    private PullDownRefreshWebViewWrapper.ContentViewBrowserCreatedListener viewBrowserCreatedListener;
    private String articleContentString;
    /**
     * Set only when the context is a CafeActivity; otherwise it stays null.
     */
    private CafeMediator mediator;

    public ArticleContentView(Context context) {
        super(context);
    }

    public ArticleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @AfterViews
    void doAfterViews() {
        // settingManager must be set here before render, because isIndependentView reads it.
        initSetting();
        initMediator();
    }

    private void initSetting() {
        settingManager = SettingManager.INSTANCE;
    }

    private void initMediator() {
        if (getContext() instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
        if (rootFragment != null) {
            rootMediator = rootFragment.getMediator();
        }
    }

    /**
     * Order matters: the title must exist before initBrowser, since settingBrowser embeds it in
     * independent mode. initBrowser must run before initFooter, because initShareView anchors the
     * share view to the browser's id. renderContent runs last, because it needs the title's
     * measured height and the browser.
     */
    public void render(Article article, ArticleType articleType, Articles linkageArticle) {
        this.linkageArticle = linkageArticle;
        this.article = article;
        this.articleType = articleType;

        initTitle();
        initBrowser();
        initFooter();

        renderTitle(article, articleType);
        renderContent();
    }

    private void initTitle() {
        // In independent mode a new title is built for embedding inside the web view, and the
        // layout title is not used.
        if (isIndependentView()) {
            title = ArticleTitleView_.build(getContext());
            title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            title = independentTitle;
        }

        title.setVisibility(VISIBLE);
    }

    public void initBrowser() {
        // The cookie holds the app version code and is set before the browser is created.
        BrowserCookieUtils.setCookieForDaumGlue("daumCafe", "" + VersionHelper.getVersionCode());
        browser = new ArticleBrowserView(getContext(), false);
        // The new browser is resumed at once, so it is in the active state before content loads.
        browser.onResume();
        settingBrowser(browser);
        addBrowser(browser);
        addBrowserForPullDownRefresh(browser);
        initShareView();
    }

    /**
     * Passes the web view to the pull-down-refresh listener, so setViewBrowserCreatedListener must
     * be called before render for this to take effect.
     */
    private void addBrowserForPullDownRefresh(ArticleBrowserView browser) {
        if (browser != null && viewBrowserCreatedListener != null) {
            viewBrowserCreatedListener.setWebviewForRefreshWrapper(getWebView());
        }
    }

    private void settingBrowser(ArticleBrowserView browser) {
        // Independent mode embeds the title inside the web view and makes the web view
        // non-focusable. Otherwise the title sits above the browser in the layout and the vertical
        // scroll bar is hidden.
        if (isIndependentView()) {
            browser.getWebView().setEmbededView(title);
            browser.getWebView().setUseEmbededView(true);
            browser.getWebView().setFocusable(false);
            browser.getWebView().setFocusableInTouchMode(false);
        } else {
            browser.getWebView().setVerticalScrollBarEnabled(false);
        }

        browser.setMinimumHeight(getMinheight());
        browser.getWebView().setMinimumHeight(getMinheight());
        // The id is needed so initShareView can place the share view BELOW the browser.
        browser.setId(R.id.view_article_content_layout_browser);
    }

    private void addBrowser(ArticleBrowserView browser) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Puts the browser under the layout title's id, whichever title object is in use.
        params.addRule(RelativeLayout.BELOW, R.id.view_article_content_layout_title);
        addView(browser, params);
    }

    private void initShareView() {
        RelativeLayout.LayoutParams shareViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        shareViewParams.addRule(RelativeLayout.BELOW, browser.getId());
        shareView.setLayoutParams(shareViewParams);
    }

    private void initFooter() {
        // The footer is shown or hidden on each render, from the current article type.
        shareView.setVisibility(isVisibleShare() ? VISIBLE : GONE);
        shareView.init(article, articleType);
    }

    private boolean isVisibleShare() {
        // Search articles show sharing only if the article allows SNS sharing; all other types
        // show it only for favourite articles. For example, a saved article that is neither a
        // search nor a favourite article gets GONE.
        return articleType.isSearchArticle() ? article.isAllowSnsShare() : articleType.isFavArticle();
    }

    private void renderTitle(Article article, ArticleType articleType) {
        title.render(article, articleType);
    }

    public void renderContent() {
        // The title's current measured height is passed into the generated HTML, so the layout of
        // the page depends on the title having been measured.
        articleContentString = htmlCreator.createContentHTML(article, articleType, title.getMeasuredHeight(), linkageArticle);
        // This image-replaced content goes to the web view client, not into the loaded HTML.
        String contentForArticleImages = htmlCreator.getImageReplaceString(article.getAddfiles(), article.getContent());
        browser.setWebViewClient(createClient(contentForArticleImages, browser));
        // The bridge is added before loading, so the page's script can reach "ANDROID" as soon as
        // it runs.
        browser.getWebView().addJavascriptInterface(new AndroidBridge(), "ANDROID");
        loadUrl(articleContentString);
    }

    private WebViewClient createClient(String contentForArticleImages, ArticleBrowserView browser) {
        ArticleWebViewClient client = new ArticleWebViewClient(getContext(), browser);
        client.setContent(contentForArticleImages);
        client.setArticle(article);
        client.setOnWebViewEventListener(this);
        return client;
    }

    private int getMinheight() {
        // Screen height minus 230dp. For example, if 230dp converts to 690px on a 1920px-high
        // screen, the minimum height is 1230px.
        return UIUtil.getDeviceSize(getContext()).getHeight() - UIUtil.convertDipToPx(getContext(), 230);
    }

    @SuppressWarnings("deprecation")
    public void loadUrl(String url) {
        // On ICS and on L or above, loading is posted to the UI thread 300ms later; other versions
        // load at once.
        if (VersionHelper.isICS() || VersionHelper.isAboveL()) {
            loadDataWithDelay(url);
        } else {
            loadData(url);
        }
    }

    @UiThread(delay = 300)
    public void loadDataWithDelay(String url) {
        renderingWithBrowser(url);
    }

    public void loadData(String url) {
        renderingWithBrowser(url);
    }

    /**
     * Uses the mobile cafe host as the base URL, so relative links and resources in the HTML
     * resolve against it.
     */
    private void renderingWithBrowser(String url) {
        if (browser != null && browser.getWebView() != null) {
            try {
                // Is annotated to run 100ms later on the UI thread, so the listener's pre-start
                // callback fires after the load call has been made.
                onBrowserPrePageStarted();
                browser.getWebView().loadDataWithBaseURL("http://m.cafe.daum.net", url, "text/html", "UTF-8", null);
            } catch (OutOfMemoryError e) {
                ImageLoadController.clearMemoryCache();
                System.gc();
            }
        }
    }

    private void onBrowserPageLoaded() {
        // No null check here: a listener must be set before the page's onLoad calls back.
        onBrowserPageListener.onBorwserPageLoaded();
    }

    public void setViewBrowserCreatedListener(PullDownRefreshWebViewWrapper.ContentViewBrowserCreatedListener viewBrowserCreatedListener) {
        this.viewBrowserCreatedListener = viewBrowserCreatedListener;
    }

    public void setCmtInfo(int size) {
        if (title != null)
            title.setCmtInfo(size);
    }

    public void addCmtInfo() {
        if (title != null)
            title.addCmtInfo();
    }

    @Override
    public void onPageFinished() {
        if (browser != null && browser.getWebView() != null) {
            if (isSavedArticle()) {
                // Saved articles start the page's lazy image loader with a fixed argument; the
                // try/catch in the script ignores a page without that function.
                browser.loadUrl("javascript:try{ cafeAppLazyLoadImage(5000000); }catch(e){}");
            }
            // Below API 19 the title bar height is set on the web view here; on 19 and above,
            // fixTitleHeight sends the height to the page script instead.
            if(Build.VERSION.SDK_INT < 19) { // kk이후는 titleHeight 사용 안하도록 처리
                if(isIndependentView()) {
                    browser.getWebView().setTitleBarHeight(title.getMeasuredHeight());
                }
            }

            // Re-enables paging on the web view and drops cached drawing state once the page is
            // done.
            browser.getWebView().setEnablePager(true);
            browser.getWebView().clearAnimation();
            browser.getWebView().clearDisappearingChildren();
            browser.getWebView().destroyDrawingCache();
        }
    }

    @Override
    public void onExternalActivityStart() {
        // Asks the cafe mediator to hide the comment writer for this article's board id and data
        // id.
        if (mediator != null && article != null)
            mediator.onRequestHideCommentWrite(article.getFldid(), String.valueOf(article.getDataid()));
    }

    private boolean isSavedArticle() {
        return articleType != null && articleType.isSavedArticle();
    }

    public void setOnBrowserPageListener(OnBrowserPageListener listener) {
        onBrowserPageListener = listener;
    }

    public boolean isTitleScreenOut() {
        return title != null && title.isScreenOut();
    }

    @UiThread(delay = 100)
    public void onBrowserPrePageStarted() {
        if (onBrowserPageListener != null)
            onBrowserPageListener.onBrowserPagePreStarted();
    }

    public void resetNewCommentList(String commentListString, int totalCount) {
        if (browser != null && commentListString != null) {
            // Builds a script call whose first argument is a double-quoted string literal, escaped
            // so the comment HTML can't end the literal early; totalCount is appended as a plain
            // number.
            browser.loadUrl("javascript:insertCommentList(\"" + escapeJavaScriptString(commentListString) + "\", " + totalCount + ");");
            // History is cleared after each script call.
            browser.getWebView().clearHistory();
        }
    }

    private static String escapeJavaScriptString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '%' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void newCommentAlarmButtonSelect(boolean isSelect) {
        if (browser != null) {
            // The boolean is concatenated as the literal true or false.
            browser.loadUrl("javascript:setNewCommentAlarm(" + isSelect + ");");
            browser.getWebView().clearHistory();
        }
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        if (browser != null && browser.getWebView() != null) {
            // JavaScript is turned off first, so the page's script can't call the bridge during
            // teardown.
            browser.getWebView().getSettings().setJavaScriptEnabled(false);
            browser.onPause();

            try {
                browser.stopLoading();
                browser.getWebView().clearHistory();
                // Below KitKat the deprecated clearView and freeMemory also run; any exception
                // from this block is ignored and teardown goes on.
                if (VersionHelper.isBelowKitKat()) {
                    browser.getWebView().clearView();
                    browser.getWebView().freeMemory();
                }
            } catch (Exception e) {}

            browser.getWebView().clearFormData();
            browser.getWebView().clearAnimation();
            browser.getWebView().clearDisappearingChildren();
            browser.getWebView().destroyDrawingCache();
            browser.removeAllViews();
            browser.destroy();
            browser.getWebView().setDisabledEmbededView(true);
            // After this, render must run again to get a working browser.
            browser = null;
        }
    }

    public boolean isIndependentView() {
        // True when the content-only setting is on or the article is a saved one.
        return settingManager.isContentOnlySetting() || isSavedArticle();
    }

    public void setOnScrollChangedListener(ArticleWebView.OnScrollChangedListener listener) {
        if (browser != null && browser.getWebView() != null) {
            browser.getWebView().setOnScrollChangedListener(listener);
        }
    }

    public void setStoppableWebViewListener(ArticleWebView.StoppableWebViewListener listener) {
        if (browser != null && browser.getWebView() != null) {
            browser.getWebView().setStoppableWebViewListener(listener);
        }
    }

    public void setEnablePager(Boolean scrollEnable) {
        if (browser != null && browser.getWebView() != null) {
            browser.getWebView().setEnablePager(scrollEnable);
        }
    }

    public void goToTop() {
        if (browser != null && browser.getWebView() != null) {
            browser.getWebView().gotoTop();
        }
    }

    public boolean hasWriteCommentRole(Article article) {
        // Compares the board's short-comment write permission with the member's role code.
        String shrtcmtwPerm = article.getBoard().getShrtcmtwPerm();
        String rolecode = article.getMember().getRolecode();
        return RoleHelper.hasRole(shrtcmtwPerm, rolecode);
    }

    public boolean onBackPressed() {
        // Returns true only when the browser handled the back press and the view is not
        // independent, so in independent mode it is always false.
        return browser != null ? (browser.onBackPressed()&&!isIndependentView()) : false;
    }

    public void onResume() {
        if (browser != null)
            browser.onResume();
    }

    public void onPause() {
        if (browser != null)
            browser.onPause();
    }

    public void freeMemory() {
        if (browser != null)
            browser.freeMemory();
    }
    
    public WebView getWebView(){
        // Returns null before render and after clearView.
        return browser != null ? browser.getWebView() : null;
    }

    ///// javascript interface from skin /////
    @UiThread
    public void goToShare(int type) {
        // Maps the page's share codes 0 to 5 to share actions; any other code does nothing.
        switch (type) {
        case 0:
            shareView.onClickShareUrl();
            break;
        case 1:
            shareView.onClickShareKatalk();
            break;
        case 2:
            shareView.onClickShareKas();
            break;
        case 3:
            shareView.onClickShareFacebook();
            break;
        case 4:
            shareView.onClickShareKaGroup();
            break;
        case 5:
            shareView.onClickShareEtc();
            break;
        }
    }

    @UiThread
    public void showCommentEditor() {
        // Builds a throwaway View that carries the comment-input id, so the page mediator's menu
        // click handler treats it as a tap on the comment input.
        if (hasWriteCommentRole(article)) {
            View view = new View(getContext());
            view.setId(R.id.view_article_footer_layout_cmt_input);
            rootMediator.onArticleMenuClick(view, article);
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_fld");
        }
    }

    @UiThread
    public void goPrev() {
        // -1 moves to the previous article and 1 to the next, through the page mediator.
        rootMediator.onClickPageNavi(-1);
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area prev_article");
    }

    @UiThread
    public void goNext() {
        rootMediator.onClickPageNavi(1);
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area next_article");
    }

    @UiThread
    public void goCafe() {
        // Uses the cafe-level mediator with the article's group code.
        mediator.onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_lower visit_btn");
    }

    @UiThread
    public void fixTitleHeight() {
        // Runs only on API 19 and above for independent views, the reverse of the pre-19 branch in
        // onPageFinished.
        if(Build.VERSION.SDK_INT >= 19) {
            if(isIndependentView() && title != null){
                // The script is wrapped in try/catch, so an error in the page is ignored.
                browser.loadUrl("javascript:try{ ANDROID.fixTitleHeight("+title.getMeasuredHeight()+"); }catch(e){}");
            }
        }
    }
    
    @UiThread
    public void requestGoSearchArticle(String fldid, String dataid, String query) {
        try {
            // The group code comes from the current article, and the folder id, data id and query
            // come from the page; any exception is ignored.
            String grpCode = this.article.getCafeInfo().getGrpcode();
            FavArticles artilces = new FavArticles(grpCode, fldid, dataid, query);
            mediator.onRequestGoSearchArticle(artilces);
        } catch (Exception e) {}
    }
    
    @UiThread
    public void clickCommentProfileAt(String id, int position) {
        rootMediator.onItemClickCommentProfile(id, position);
    }

    @UiThread
    public void clickCommentImageAt(String id, int position) {
        rootMediator.onItemClickCommentImage(id, position);
    }
    
    @UiThread
    public void clickCommentItemAt(String id, int position) {
        rootMediator.onItemClickComment(id, position);
    }

    @UiThread
    public void clickCommentRefresh() {
        rootMediator.onRefreshClick();
    }

    /**
     * Reached only through the bridge's requestNewCommentAlarm.
     */
    private void clickNewCommentAlarm() {
        rootMediator.onClickNewCommentAlarm();
    }

    private void goMoreCommentsView() {
        rootMediator.onClickGoMoreCommentsView();
    }

    /**
     * Web View AndroidBridge Class
     *
     */
    class AndroidBridge {
        @JavascriptInterface
        public void requestScrollLock() {
            onBrowserPageListener.requestEnableScroll(false);
        }
        
        @JavascriptInterface
        public void requestShare(int type) {
            goToShare(type);
        }

        @JavascriptInterface
        public void requestWriteComment() {
            showCommentEditor();
        }

        @JavascriptInterface
        public void requestGoPrev() {
            goPrev();
        }

        @JavascriptInterface
        public void requestGoNext() {
            goNext();
        }

        @JavascriptInterface
        public void requestGoCafe() {
            goCafe();
        }

        @JavascriptInterface
        public void onLoad() {
            
            //* 웹뷰 화면 렌더링 완료 후, title height 처리를 하기 위해 main thread로 처리
            fixTitleHeight();
            // Unlike fixTitleHeight, this runs at once on the bridge thread.
            onBrowserPageLoaded();
        }

        
        @JavascriptInterface
        public void onRequestGoSearchArticle(String fldid, String dataid, String query) {
            requestGoSearchArticle(fldid, dataid, query);
        }

        @JavascriptInterface
        public void requestClickCommentProfile(final int position) {
            // The article's cache key goes with each comment action as its id, together with the
            // position from the page.
            clickCommentProfileAt(article.getCacheKey(), position);
        }

        @JavascriptInterface
        public void requestClickCommentImage(final int position) {
            clickCommentImageAt(article.getCacheKey(), position);
        }
        
        @JavascriptInterface
        public void requestClickCommentItem(final int position) {
            clickCommentItemAt(article.getCacheKey(), position);
        }
        
        @JavascriptInterface
        public void requestCommentRefresh() {
            clickCommentRefresh();
        }

        @JavascriptInterface
        public void requestNewCommentAlarm() {
            clickNewCommentAlarm();
        }
        
        @JavascriptInterface
        public void requestGoMoreCommentView() {
            goMoreCommentsView();
        }
    }
}
