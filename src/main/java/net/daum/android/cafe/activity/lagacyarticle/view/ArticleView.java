/*
 * Hosts an article page: a web-rendered or memo body, a comment list, a comment info header and a
 * footer placed inside contentsWrapper, plus an error layout. initView(fldType, articleType,
 * cacheKey) chooses the layout. Single-view mode, meaning the content-only setting is on and the
 * article is neither a memo nor saved, puts only the web content inside a pull-down refresh
 * wrapper. Otherwise the body, comment info and footer are added to the comment list wrapper.
 * render fills whichever parts exist, and page-load, scroll and refresh events from the children
 * are forwarded to OnPageActionListener or the list.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.activity.lagacyarticle.listener.OnBrowserPageListener;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class ArticleView
        extends RelativeLayout
        implements
        OnBrowserPageListener,
        ArticleStoppableListView.StoppableListViewListener,
        AbsListView.OnScrollListener,
        PullDownRefreshListener {

    /**
     * Callback target for the host: the error layout's retry button and both pull-down refresh
     * paths call onRequestRefresh.
     */
    public interface OnPageActionListener {
        void onBrowserPageLoaded();

        void onRequestRefresh();
    }

    /**
     * Container that holds every article part; clearView empties it, and each initView call adds
     * parts to it.
     */
    LinearLayout contentsWrapper;

    private OnPageActionListener onPageActionListener;

    private String fldType;

    LoginFacade loginFacade;

    private ArticleType articleType;

    private ArticleContentListView commentListWrapper;
    private ArticleFooterView footerView;
    private ArticleCommentInfoView commentInfoView;
    private ArticleContentView contentView;
    private MemoContentView memoContentView;
    private SettingManager settingManager;
    private CafeMediator rootMediator;

    /**
     * Must be assigned before doAfterViews runs, because initErrorLayout dereferences it.
     */
    ErrorLayout errorLayout;

    public ArticleView(Context context) {
        super(context);
    }

    /**
     * Builds the child views before the setting, mediator and error-layout steps; settingManager
     * must be set before initView(String, ArticleType, String) runs, because the mode checks read
     * it.
     */
    void doAfterViews() {
        initView();
        initSetting();
        initMediator();
        initErrorLayout();
    }

    private void initView() {
        memoContentView = MemoContentView_.build(getContext());
        contentView = ArticleContentView_.build(getContext());
        commentListWrapper = ArticleContentListView_.build(getContext());
        commentInfoView = ArticleCommentInfoView.build(getContext());
        footerView = ArticleFooterView.build(getContext());
    }

    private void initSetting() {
        settingManager = SettingManager.INSTANCE;
    }

    private void initMediator() {
        // rootMediator stays null for any context that is not a CafeActivity.
        if (getContext() != null && getContext() instanceof CafeActivity) {
            rootMediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    private void initErrorLayout() {
        // Retry asks the host to reload through onPageActionListener; back delegates to the
        // hosting Activity's onBackPressed.
        errorLayout.setOnButtonClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.error_layout_button_retry:
                        onPageActionListener.onRequestRefresh();
                        break;
                    case R.id.error_layout_button_back:
                        ((Activity) getContext()).onBackPressed();
                        break;
                }
            }
        });
    }

    /**
     * Both fields are stored before the mode checks, since isSingleViewMode and isMemo read them.
     * Example: content-only on, non-memo, not saved gives the web-only layout; a saved article
     * always gets the list layout without comment info or footer.
     */
    public void initView(String fldType, ArticleType articleType, String cacheKey) {
        this.articleType = articleType;
        this.fldType = fldType;
        // initListener runs after either layout branch, so listeners attach to whichever views
        // were just added.
        if (isSingleViewMode()) {
            initOnlyWebView();
        } else {
            initArticleView(isMemo(fldType), articleType.isSavedArticle());
        }
        initListener(isMemo(fldType));
    }

    private boolean isSimpleContentMode() {
        return isContentOnly();
    }

    private void initOnlyWebView() {
        // Replaces the contentView built in initView(), so the browser listener set later in
        // initListener attaches to this new instance.
        contentView = ArticleContentView_.build(getContext());
        contentsWrapper.addView(createPullDownContentView());
    }

    @NonNull
    private PullDownRefreshWebViewWrapper createPullDownContentView() {
        // Pull-down refresh here goes straight to the host listener, null-checked, because no
        // comment list exists in this mode.
        PullDownRefreshWebViewWrapper pullDownRefreshWebViewWrapper = new PullDownRefreshWebViewWrapper(getContext());
        pullDownRefreshWebViewWrapper.addView(contentView);
        pullDownRefreshWebViewWrapper.setPullDownRefreshListListener(new PullDownRefreshListener() {

            @Override
            public void refresh() {
                if (onPageActionListener != null) {
                    onPageActionListener.onRequestRefresh();
                }
            }
        });
        return pullDownRefreshWebViewWrapper;
    }

    private void initArticleView(boolean isMemo, boolean isSaved) {
        // Memo boards use memoContentView as the list header; all other boards use the web
        // contentView.
        ViewGroup headerContentView = isMemo ? memoContentView : contentView;
        // Saved articles show neither the comment info header nor the footer
        ArticleCommentInfoView headerCommentInfoView = isSaved ? null : commentInfoView;
        ArticleFooterView footerView = isSaved ? null : this.footerView;
        commentListWrapper.addContentView(headerContentView, headerCommentInfoView, footerView);
        contentsWrapper.addView(commentListWrapper);
    }

    private void initListener(boolean isMemo) {
        // Memo boards skip the browser-page listener because their body is shown by
        // memoContentView, not contentView.
        if (isMemo == false) {
            contentView.setOnBrowserPageListener(this);
        }
        // List listeners are registered only when the list layout was built; in single-view mode
        // commentListWrapper is never added to the page.
        if (isSingleViewMode() == false) {
            commentListWrapper.setPullDownRefreshListListener(this);
            commentListWrapper.setStoppableListViewListener(this);
            commentListWrapper.setOnScrollListener(this);
        }
    }

    public void render(Article article, Comments comments) {
        // The error layout is hidden first, so a successful render after a failed load replaces
        // the error screen.
        errorLayout.hide();
        setVisible();
        // Saved articles outside memo boards render only the web content, even outside single-view
        // mode, matching initArticleView, which dropped their comment info and footer.
        if (isSingleViewMode() || (isSavedArticle() && !isMemo(fldType))) {
            contentView.render(article, articleType);
        } else {
            // The body is rendered before comments, so the title comment count set in
            // renderComments applies to content that has already been rendered.
            renderContents(article, comments);
            renderComments(comments);
            renderFooter(article, comments);
        }
    }

    /**
     * Undoes the GONE visibility that clearView sets, matching which parts the current mode shows.
     */
    private void setVisible() {
        contentsWrapper.setVisibility(View.VISIBLE);
        if (isSingleViewMode() == false) {
            if (isMemo(fldType)) {
                memoContentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.VISIBLE);
            }
            commentInfoView.setVisibility(View.VISIBLE);
            commentListWrapper.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    private void renderContents(Article article, Comments comments) {
        if (isMemo(fldType)) {
            // Memo boards render the article carried inside comments rather than the article
            // argument, then ask the mediator for the new-comment alarm state.
            memoContentView.render(comments.article, articleType);
            getNewCommentAlarmStateAfterRender(article);
        } else {
            contentView.render(article, articleType);
        }

    }

    private void getNewCommentAlarmStateAfterRender(Article article) {
        rootMediator.onRequestNewCommentAlarmState(article.getFldid(), article.getDataidToString());
    }

    public void renderComments(Comments comments) {
        // Returns early for memo boards whose memo view is not showing its item, and when comments
        // or their cafe info is null, leaving the list unchanged.
        if (isMemo(fldType) && !memoContentView.isShowItem()) {
            return;
        }
        if (comments == null || comments.getCafeInfo() == null) {
            return;
        }
        // A nonzero previous count means this is a re-render, so the list scrolls to the bottom.
        // For example, with 3 comments already shown the list jumps down; on the first render with
        // 0 it stays at the top.
        int oldCount = commentListWrapper.getCommentSize();
        commentListWrapper.render(comments, fldType);
        if (oldCount > 0) {
            commentListWrapper.goToBottom();
        }
        setTitleCmtInfo(comments);

        if (commentInfoView != null) {
            commentInfoView.setInfo(comments, fldType, articleType);
        }
    }

    private void setTitleCmtInfo(Comments comments) {
        if (!isMemo(fldType) && contentView != null) {
            // Only non-memo boards show the total comment count in the web content's title.
            contentView.setCmtInfo(comments.totalSize);
        }
    }

    private void renderFooter(Article article, Comments comments) {
        if (isMemo(fldType)) {
            footerView.renderMemo(comments, articleType);
        } else {
            footerView.render(article, articleType);
        }
    }

    public void showErrorLayout(ExceptionCode exceptionCode) {
        // Exception codes that map to no layout type fall back to INTERNAL_ERROR, so the error
        // layout always shows a screen.
        ErrorLayoutType errorLayoutType = exceptionCode.getErrorLayoutType();
        if (errorLayoutType != null) {
            errorLayout.show(errorLayoutType);
        } else {
            errorLayout.show(ErrorLayoutType.INTERNAL_ERROR);
        }
    }

    public Comments updateComment(Comment comment) {
        int oldSize = commentListWrapper.getCommentSize();
        Comments comments = commentListWrapper.updateComments(comment);
        int newSize = commentListWrapper.getCommentSize();
        // Counts are refreshed only when the list grew. For example, 5 to 6 after a new comment
        // updates the headers; an edit that leaves 5 does not.
        if (newSize - oldSize > 0) {
            updateInfo(commentListWrapper.getComments());
        }
        return comments;
    }

    public Comments deleteComment(Comment comment) {
        Comments comments = commentListWrapper.deleteComments(comment);
        // Counts are refreshed unless the deleted comment is top-level (parseq 0) and the list
        // still has children under its seq.
        if (!(comment.parseq == 0 && commentListWrapper.hasChild(comment.seq))) {
            updateInfo(commentListWrapper.getComments());
        }
        return comments;
    }

    /**
     * Increments the title count through contentView without reading the list, and only for
     * non-memo boards.
     */
    public void updateInfo() {
        if (!isMemo(fldType) && contentView != null) {
            contentView.addCmtInfo();
        }
    }

    public void updateInfo(Comments comments) {
        setTitleCmtInfo(comments);

        if (commentInfoView != null) {
            commentInfoView.setCommentSize(comments);
        }
    }

    /**
     * Single-view mode scrolls the web content; every other mode scrolls the comment list that
     * contains the body.
     */
    public void goToTop() {
        if (isSingleViewMode()) {
            contentView.goToTop();
        } else {
            commentListWrapper.goToTop();
        }
    }

    @Override
    public void onBrowserPagePreStarted() {
        if (isSimpleContentMode() && contentView != null) {
        }
    }

    @Override
    public void onBorwserPageLoaded() {
        // Forwards to the host without a null check, so setOnPageViewActionListener must be called
        // before a page finishes loading.
        onPageActionListener.onBrowserPageLoaded();
    }

    public void requestWebViewScrollEnable() {
        requestEnableScroll(true);
    }

    @Override
    public void requestScrollEnable() {
        requestEnableScroll(true);
    }

    /**
     * Last scroll state reported by onScrollStateChanged, starting at 0.
     */
    private int state = 0;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        state = scrollState;
        // Image loading is throttled or resumed according to the list's scroll state.
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (state == SCROLL_STATE_IDLE) {

        }
    }

    @Override
    public void requestEnableScroll(Boolean scrollEnable) {
        // Content-only mode also includes saved non-memo articles, so for those the pager is
        // toggled on contentView even though the page uses the list layout.
        if (isSimpleContentMode() && contentView != null) {
            contentView.setEnablePager(scrollEnable);
        } else {
            commentListWrapper.setEnablePager(scrollEnable);
        }
    }

    @Override
    public void refresh() {
        // The list's loading indicator is ended before the host is asked to reload.
        commentListWrapper.endLoading();
        if (onPageActionListener != null) {
            onPageActionListener.onRequestRefresh();
        }
    }

    private boolean isMemo(String fldType) {
        return BoardTypeUtils.isMemo(fldType);
    }

    private boolean isContentOnly() {
        // Example: with the setting off, a saved non-memo article returns true; a memo board
        // always returns false. articleType must already be set by initView.
        return (settingManager.isContentOnlySetting() || articleType.isSavedArticle()) && !isMemo(fldType);
    }

    private boolean isSingleViewMode() {
        // True only when the content-only setting is on and the article is neither a memo nor
        // saved.
        return settingManager.isContentOnlySetting() && useOptionalView();
    }

    private boolean useOptionalView() {
        return !isMemo(fldType) && !isSavedArticle();
    }

    private boolean isSavedArticle() {
        // Null-safe on articleType, so it can be called before initView stores a type.
        return articleType != null && articleType.isSavedArticle();
    }

    public ArticleContentView getArticleContentView() {
        return contentView;
    }

    public boolean onBackPressed() {
        return contentView.onBackPressed();
    }

    public void onResume() {
        contentView.onResume();
    }

    public void onPause() {
        contentView.onPause();
    }

    public void onStop() {
        // After this call contentsWrapper has no children until initView adds them again.
        clearView();
    }

    public void freeMemory() {
        contentView.freeMemory();
    }

    public WebView getWebView() {
        return contentView.getWebView();
    }

    public void setOnCommentClickListener(OnCommentsItemClickListener commentsItemClickListener) {
        commentListWrapper.setCommentsItemClickListener(commentsItemClickListener);
    }

    public void setOnPageViewActionListener(OnPageActionListener stopScrollRemainImageLoadListener) {
        this.onPageActionListener = stopScrollRemainImageLoadListener;
    }

    /**
     * Each part is null-checked because clearView is public and may run before doAfterViews or
     * initView has created the parts.
     */
    public void clearView() {
        if(contentView != null) {
            contentView.clearView();
            contentView.setVisibility(GONE);
        }

        if(commentInfoView != null) {
            commentInfoView.setVisibility(GONE);
        }

        if(memoContentView != null) {
            memoContentView.setVisibility(GONE);
        }

        if(footerView != null) {
            footerView.clearView();
            footerView.setVisibility(GONE);
        }

        if(commentListWrapper != null) {
            commentListWrapper.clearView();
            commentListWrapper.setVisibility(GONE);
        }

        if(contentsWrapper != null) {
            contentsWrapper.removeAllViews();
            contentsWrapper.setVisibility(GONE);
        }
    }

    public void updateInterestArticleState(boolean enableNewCommentAlarm) {
        // Prefers the comment info header's button while it is visible; in single-view mode the
        // web content's button is used instead; otherwise nothing is updated.
        if (isEnableCommentInfoView()) {
            commentInfoView.newCommentAlarmButtonSelect(enableNewCommentAlarm);
        } else if (isSingleViewMode()) {
            contentView.newCommentAlarmButtonSelect(enableNewCommentAlarm);
        }
    }

    private boolean isEnableCommentInfoView() {
        return commentInfoView != null && commentInfoView.getVisibility() == View.VISIBLE;
    }
}
