/*
 * Shows an article as a title view above a WebView that displays the article body as HTML built on
 * the device. A caller first runs doAfterViews, which picks up the settings singleton and, when
 * the context is a CafeActivity, that activity's mediator. It then calls render. render creates a
 * fresh web content view, puts it in the layout's wrapper frame, passes its WebView to any
 * pull-down-refresh listener, renders the title and loads the HTML. The title is rendered before
 * the content because the HTML builder takes the title's measured height. The lifecycle methods
 * pause, resume or free the web content view, and each checks it for null first.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import net.daum.android.cafe.login.LoginFacade;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeArticleWebContentView;
import net.daum.android.cafe.activity.articleview.article.common.view.WebContentViewInterface;
import net.daum.android.cafe.activity.articleview.basiclistener.BasicArticleViewHelperListener;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleContentHtmlCreator;
import net.daum.android.cafe.activity.lagacyarticle.helper.SavedArticleWebViewClient;
import net.daum.android.cafe.activity.lagacyarticle.listener.OnBrowserPageListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class ArticleContentView extends RelativeLayout {

    /**
     * Title view looked up in the inflated layout; render and renderContent use it without a null
     * check, so it must be set first.
     */
    ArticleTitleView title;

    /**
     * Produces the article HTML and the image-replacement string; it is assigned outside this
     * class before render runs.
     */
    ArticleContentHtmlCreator htmlCreator;

    /**
     * Stays null unless the context is a CafeActivity, and goCafe uses it directly.
     */
    private CafeMediator mediator;

    /**
     * Each initBrowser call replaces it with a new instance; it is null until the first render,
     * which is why getWebView and the lifecycle methods check it.
     */
    private WebContentViewInterface articleWebContentView;
    /**
     * Optional; when set, it receives the WebView of each newly created browser, so it must be
     * registered before render to affect that render.
     */
    private PullDownRefreshWebViewWrapper.ContentViewBrowserCreatedListener viewBrowserCreatedListener;

    private Article article;
    private ArticleType articleType;
    private SettingManager settingManager;
    private String articleContentString;
    private OnBrowserPageListener onBrowserPageListener;

    public ArticleContentView(Context context) {
        super(context);
    }

    public ArticleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run after the layout is inflated and before render or isIndependentView, since both
     * read fields set here.
     */
    void doAfterViews() {
        initSetting();
        initMediator();
    }

    private void initSetting() {
        settingManager = SettingManager.INSTANCE;
    }

    private void initMediator() {
        if (getContext() instanceof CafeActivity)
            mediator = ((CafeActivity) getContext()).getMediator();
    }

    /**
     * Stores the article and type before anything else because renderContent reads these fields,
     * not parameters; the browser must exist before renderContent calls getWebView.
     */
    public void render(Article article, ArticleType articleType) {
        this.article = article;
        this.articleType = articleType;

        initBrowser();
        renderTitle(article, articleType);
        renderContent();
    }

    /**
     * Builds a web content view with a default helper listener, attaches it to the wrapper frame,
     * then offers its WebView for pull-down refresh; the field now points at this newest instance.
     */
    public void initBrowser() {
        articleWebContentView = new CafeArticleWebContentView(getContext(), new ArticleViewHelper(getContext(), new BasicArticleViewHelperListener()));
        addBrowser((CafeArticleWebContentView) articleWebContentView);
        addBrowserForPullDownRefresh((CafeArticleWebContentView) articleWebContentView);
    }

    private void addBrowserForPullDownRefresh(CafeArticleWebContentView browser) {
        // When called from initBrowser the browser is never null; the listener check is what makes
        // pull-down refresh optional.
        if (browser != null && viewBrowserCreatedListener != null) {
            viewBrowserCreatedListener.setWebviewForRefreshWrapper(getWebView());
        }
    }

    private void addBrowser(CafeArticleWebContentView browser) {
        // The wrapper comes from the inflated layout, so this only works after inflation.
        FrameLayout wrapper = (FrameLayout) findViewById(R.id.view_article_content_layout_browser_wrapper);
        wrapper.addView(browser);
    }

    private void renderTitle(Article article, ArticleType articleType) {
        title.render(article, articleType);
    }

    public void renderContent() {
        // Uses the title's measured height as an input to the HTML; a title that has not been
        // measured yet contributes 0.
        articleContentString = htmlCreator.createContentHTML(article, articleType, title.getMeasuredHeight());
        String contentForArticleImages = htmlCreator.getImageReplaceString(article.getContent());

        // Each render gets a new client that holds the current article and its image-replacement
        // content.
        getWebView().setWebViewClient(createClient(contentForArticleImages));
        // Resumes the view before loading, because clearView or onPause may have paused it.
        articleWebContentView.resumeWebView();

        renderingWithBrowser(articleContentString);
    }

    private WebViewClient createClient(String contentForArticleImages) {
        SavedArticleWebViewClient client = new SavedArticleWebViewClient(getContext());
        client.setContent(contentForArticleImages);
        client.setArticle(article);
        return client;
    }

    /**
     * The url parameter actually receives the HTML string, which is loaded as UTF-8 text/html
     * against a fixed base URL after the pre-start listener is notified; on OutOfMemoryError
     * nothing is loaded and a garbage collection is only requested.
     */
    private void renderingWithBrowser(String url) {
        if (getWebView() != null) {
            try {
                onBrowserPrePageStarted();
                getWebView().loadDataWithBaseURL("http://m.cafe.daum.net", url, "text/html", "UTF-8", null);
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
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

    private boolean isSavedArticle() {
        // A null type counts as not saved.
        return articleType != null && articleType.isSavedArticle();
    }

    public void setOnBrowserPageListener(OnBrowserPageListener onBrowserPageListener) {
        this.onBrowserPageListener = onBrowserPageListener;
    }

    public void onBrowserPrePageStarted() {
        if (onBrowserPageListener != null)
            onBrowserPageListener.onBrowserPagePreStarted();
    }

    public void newCommentAlarmButtonSelect(final boolean check) {
    }

    public void clearView() {
        if (articleWebContentView != null)
            articleWebContentView.pauseWebView();
    }

    public boolean isIndependentView() {
        // True when the content-only setting is on or the article is a saved one; settingManager
        // is set only by doAfterViews.
        return settingManager.isContentOnlySetting() || isSavedArticle();
    }

    public void setEnablePager(Boolean scrollEnable) {
    }

    public void goToTop() {
    }

    public boolean hasWriteCommentRole(Article article) {
        // Compares the board's short-comment write permission with the member's role code; the
        // article, its board and its member must all be non-null.
        String shrtcmtwPerm = article.getBoard().getShrtcmtwPerm();
        String rolecode = article.getMember().getRolecode();
        return RoleHelper.hasRole(shrtcmtwPerm, rolecode);
    }

    public boolean onBackPressed() {
        // Returns true, meaning the back press is handled here, only when the view is not
        // independent; an independent view returns false.
        if (!isIndependentView()) {
            return true;
        }
        return false;
    }

    public void onResume() {
        if (articleWebContentView != null) {
            articleWebContentView.resumeWebView();
        }
    }

    public void onPause() {
        if (articleWebContentView != null) {
            articleWebContentView.pauseWebView();
        }
    }

    public void freeMemory() {
        if (articleWebContentView != null) {
            articleWebContentView.freeMemory();
        }

    }

    public WebView getWebView() {
        // Null before the first render.
        return articleWebContentView != null ? articleWebContentView.getWebView() : null;
    }

    public void fixTitleHeight() {
    }

    public void requestGoSearchArticle(String fldid, String dataid, String sMenu) {
    }

    public void clickCommentProfileAt(String jsonString, int commentIndex) {
    }

    public void clickCommentImageAt(String jsonString, int imageIndex) {
    }

    public void clickCommentItemAt(String jsonString, int imageIndex) {
    }

    public void clickCommentRefresh() {
    }

    private void clickNewCommentAlarm() {
    }

    private void goMoreCommentsView() {
    }

    public void showCommentEditor() {

        // Only when the role check passes does it create a view with the comment-input id and
        // record a click event.
        if (hasWriteCommentRole(article)) {

            View v = new View(getContext());
            v.setId(R.id.view_article_footer_layout_cmt_input);

            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_fld");
        }
    }


    public void goPrev() {
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area prev_article");
    }

    public void goNext() {
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area next_article");
    }

    public void goCafe() {
        // Sends the cafe's group code through the mediator, which exists only for a CafeActivity
        // host, then records a click event.
        mediator.onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_lower visit_btn");
    }

    public void goToShare(int resources_category_id) {
    }
}
