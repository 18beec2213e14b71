/*
 * A pager item that shows an article as HTML in a WebContentView, placed inside a
 * pull-down-refresh wrapper. The article body is loaded with the browser base URL. Comments,
 * comment highlighting and the interest-article icon are then pushed into the loaded page as
 * javascript: URLs that call page functions. Pulling down sends the "reload-article:" action
 * through the helper, and pullDownRefreshDismiss ends the spinner. createContentView must run
 * before render and the script methods, because they use webContentView without a null check.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.webview;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleviewnew.model.ArticleDataModel;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.CafeArticleContent;
import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleImageDownloadHelper;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class WebContentArticleContent extends FrameLayout implements CafeArticleContent {
    private PullDownRefreshWebViewWrapper pullDownView;
    private WebContentView webContentView;

    private Context context;
    private ArticleViewHelper articleViewHelper;

    public WebContentArticleContent(@NonNull Context context, ArticleViewHelper articleViewHelper) {
        super(context);

        // The constructor context is kept for building the child views and for the image download
        // helper.
        this.context = context;
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public View createContentView() {
        // Load contents
        createContentsView();

        setBackgroundResource(R.color.background_dark_gray);

        return this;
    }

    @Override
    public void pullDownRefreshDismiss() {
        // The null check allows dismissal before createContentView has built the wrapper.
        if (pullDownView != null)
            pullDownView.endLoading();
    }

    @Override
    public void render(Article article) {
        // Relative URLs in the article HTML resolve against the browser base URL. The view was
        // initialised in getContentWebview, so the init check inside does not throw.
        webContentView.loadDataWithBaseURL(ApiUrl.getBrowserBaseUrl(),
                article.getHtmlArticleContent(), "text/html", "UTF-8");
    }

    @Override
    public void renderComments(ArticleDataModel articleDataModel, int highlightCommentSeq) {
        // The comment data string goes into the script unquoted as a JS argument. For example, seq
        // 42 produces "commentReRender(<data>, 42);".
        webContentView.loadCommentScript(String.format("javascript:commentRenderer.commentReRender(%s, %d);",
                articleDataModel.getCommentDataString(), highlightCommentSeq));
    }

    @Override
    public void highlightComment(int commentSeq) {
        // This scrolls the page to the comment with that seq, passing true as the second argument.
        webContentView.loadCommentScript(String.format("javascript:commentRenderer.scrollTop(%d, true)", commentSeq));
    }

    @Override
    public void tiaraClick(String postCategory, String category) {

    }

    @Override
    public void switchInterestArticle(InterestArticleResult interestArticleResult) {

        // The bus event is posted before the context check, so the list is told of the change even
        // when no toast can be shown.
        sendInterestStateChangeEventToList(interestArticleResult);

        Context context = getContext();
        if (context == null)
            return;

        ToastUtil.showToast(getContext(), interestArticleResult.getDisplayToastMessage(getContext()));
        updateInterestArticleIcon(interestArticleResult);
    }

    private void sendInterestStateChangeEventToList(InterestArticleResult interestArticleResult) {
        Bus.get().post(interestArticleResult);
    }

    @Override
    public void updateInterestArticleIcon(InterestArticleResult interestArticleState) {
        // getTurn is wrapped in double quotes so the page receives it as a string argument.
        webContentView.updateInterestArticleScript(String.format("javascript:pushSetting(\"%s\");", interestArticleState.getTurn()));
    }

    @Override
    public void articleImageDownload(Article article) {
        WebView webview = webContentView.getWebView();
        // This does nothing if the web view has not been created yet or there is no article.
        if (webview == null || article == null)
            return;

        ArticleImageDownloadHelper.getInstance(context).download(webview, article.getCopy());
    }

    @Override
    public void resumeWebview() {
        webContentView.resumeWebView();
    }

    @Override
    public void pauseWebview() {
        webContentView.pauseWebView();
    }

    private void createContentsView() {
        // The wrapper and web view are created lazily and reused if this runs again.
        if (pullDownView == null)
            pullDownView = getPullDownRefreshView();

        if (webContentView == null)
            webContentView = getContentWebview();

        // The parent check keeps webContentView from being added to the wrapper a second time.
        // Adding a view that already has a parent throws.
        if (isContentViewNotAddedLayout())
            pullDownView.addView(webContentView);

        addView(pullDownView);
    }

    private WebContentView getContentWebview() {
        LinearLayout.LayoutParams contentsLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WebContentView webContentView = new WebContentView(context, articleViewHelper);
        // initWebView runs before the view is returned, so later loadDataWithBaseURL calls pass
        // its init check.
        webContentView.initWebView();
        webContentView.setLayoutParams(contentsLayoutParams);

        return webContentView;
    }

    @NonNull
    private PullDownRefreshWebViewWrapper getPullDownRefreshView() {
        PullDownRefreshWebViewWrapper pullDownRefreshView = new PullDownRefreshWebViewWrapper(context);
        pullDownRefreshView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        pullDownRefreshView.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                // A refresh is sent to the helper as an action string, the same way link URLs are.
                articleViewHelper.doAction("reload-article:");
            }
        });

        return pullDownRefreshView;
    }

    private boolean isContentViewNotAddedLayout() {
        // This is also true when webContentView has no parent at all.
        return webContentView.getParent() != pullDownView;
    }

}
