/*
 * Builds and runs the page view for one article. After the injected views are bound, it creates
 * the content, memo, comment-info, footer and comment-list child views. initView then attaches
 * either a single pull-down web-content view or a list that stacks a header, comment info, footer
 * and comments. render fills these children from an Article, Comments and Articles. The form
 * methods toggle the comment write panel and ask the page mediator to hide or show the tab bar and
 * swap the navigation bar. Scroll callbacks from the web view and the list share the scroll state
 * and decide when the go-to-comment button shows. doAfterViews must run before initView, and
 * initView before render.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.res.StringRes;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.helper.ArticleCommentsManager;
import net.daum.android.cafe.activity.article.listener.OnBrowserPageListener;
import net.daum.android.cafe.activity.article.listener.OnItemClickCommentsListener;
import net.daum.android.cafe.activity.article.mediator.ArticlePageMediator;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.activity.comment.view.write.CommentWriteView;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;
import net.daum.android.cafe.widget.pager.ArticleWebView;

/**
 * Implements the callback interfaces of its children (write form, web content, stoppable web and
 * list views, list scrolling, pull-down refresh), so those children call straight back into this
 * view once initListener and onBrowserPagePreStarted have registered it.
 */
@EViewGroup(R.layout.view_article)
public class ArticleView extends RelativeLayout
        implements CommentWriteView.OnHideCommentWriteFormListener, CommentWriteView.OnKeyboardHideListener, OnBrowserPageListener,
        ArticleWebView.OnScrollChangedListener, ArticleWebView.StoppableWebViewListener, ArticleStoppableListView.StoppableListViewListener,
        AbsListView.OnScrollListener, PullDownRefreshListener {

    /**
     * Navigation bar titles for the three write-panel modes; each is passed to showForm by the
     * matching show...Form method.
     */
    @StringRes(R.string.NavigationBar_string_title_comment_write)
    String commentWriteTitle;
    @StringRes(R.string.NavigationBar_string_title_comment_reply)
    String commentReplyTitle;
    @StringRes(R.string.NavigationBar_string_title_comment_edit)
    String commentEditTitle;

    @ViewById(R.id.view_article_layout_goto_comment)
    GotoCommentView gotoCommentLayout;
    @ViewById(R.id.view_article_layout_wrap)
    LinearLayout contentsWrapper;
    @ViewById(R.id.view_article_layout_comment_write)
    LinearLayout writeLayout;
    @ViewById(R.id.view_article_error_layout)
    ErrorLayout errorLayout;
    /**
     * Not injected; initView looks it up by id inside the inflated layout and then calls its
     * initMediator.
     */
    CommentWriteView writeForm;

    @Bean
    LoginFacade loginFacade;

    /**
     * Found through the fragment tag and may be null: initMediator, restoreCafeLayout and
     * requestEnableScroll check it before use.
     */
    @FragmentByTag("ArticlePageFragment")
    ArticlePageFragment rootFragment;
    private CafeMediator rootMediator;

    /**
     * Compared with the key carried by each web comment click, so clicks that report a different
     * page's key are ignored.
     */
    private String cacheKey;
    private String fldType;
    private MemoContentView memoContentView;
    private ArticleCommentInfoView commentInfoView;
    private ArticleFooterView footerView;
    private ArticleContentView contentView;
    private ArticleContentListView commentListWrapper;
    private OnCommentsItemClickListener commentsItemClickListener;
    private OnPageActionListener onPageActionListener;
    /**
     * Created lazily by setCommentsManager, which runs only in render's web-only branch, and only
     * when comments are non-null.
     */
    private ArticleCommentsManager articleCommentsManager;
    private SettingManager settingManager;
    /**
     * Last scroll state reported by the list. It starts at 0, which equals SCROLL_STATE_IDLE, so
     * onScroll ignores calls until a real scroll begins.
     */
    private int state = 0;
    private ArticleType articleType;
    private ArticlePageMediator mediator;

    public ArticleView(Context context) {
        super(context);
    }

    /**
     * The order matters: initView builds the children and the write form, initSetting and
     * initMediator fill the fields that later checks read, and initErrorLayout wires the error
     * buttons.
     */
    @AfterViews
    void doAfterViews() {
        initView();
        initSetting();
        initMediator();
        initErrorLayout();
    }

    private void initView() {
        // The generated builders only create the children here; none is attached until the public
        // initView adds them to contentsWrapper.
        memoContentView = MemoContentView_.build(getContext());
        contentView = ArticleContentView_.build(getContext());
        commentListWrapper = ArticleContentListView_.build(getContext());
        commentInfoView = ArticleCommentInfoView_.build(getContext());
        footerView = ArticleFooterView_.build(getContext());

        writeForm = (CommentWriteView) findViewById(R.id.view_article_layout_cmt_input);
        writeForm.initMediator();
    }

    private void initSetting() {
        settingManager = SettingManager.INSTANCE;
    }

    /**
     * mediator comes from the page fragment when it is found. rootMediator is set only when the
     * context is a CafeActivity and otherwise stays null.
     */
    private void initMediator() {
        if (rootFragment != null)
            mediator = rootFragment.getMediator();
        if ((getContext() != null) && (getContext() instanceof CafeActivity))
            rootMediator = ((CafeActivity) getContext()).getMediator();
    }

    private void initErrorLayout() {
        // The back button delegates to the hosting activity. Retry calls onPageActionListener
        // directly, so setOnPageViewActionListener must have run before an error can be shown.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.error_layout_button_back:
                        ((Activity) getContext()).onBackPressed();
                        break;
                    case R.id.error_layout_button_retry:
                        onPageActionListener.onRequestRefresh();
                        break;
                }
            }
        });
    }

    /**
     * The fields are stored first because isSingleViewMode, isMemo and the listener setup read
     * articleType and fldType. For example, with the content-only setting on, a non-memo board and
     * an unsaved article, only the web view is attached.
     */
    public void initView(final String fldType, final ArticleType articleType, final String cacheKey) {
        this.articleType = articleType;
        this.fldType = fldType;
        this.cacheKey = cacheKey;

        if (isSingleViewMode())
            initOnlyWebView();
        else
            initArticleView(isMemo(fldType), articleType.isSavedArticle());

        initListener(isMemo(fldType));
    }

    /**
     * Unlike isSingleViewMode, this is also true for saved non-memo articles whatever the setting
     * is.
     */
    private boolean isSimpleContentMode() {
        return isContentOnly();
    }

    private void initOnlyWebView() {
        // Replaces the instance built in doAfterViews with a fresh one. In this layout, comment
        // clicks arrive from the web page through the mediator rather than from the list.
        contentView = ArticleContentView_.build(getContext());

        contentsWrapper.addView(createPullDownContentView());

        mediator.setOnItemClickCommentsListener(getOnWebItemClickCommentsListener());
    }

    @NonNull
    private PullDownRefreshWebViewWrapper createPullDownContentView() {
        PullDownRefreshWebViewWrapper pullDownRefreshWebViewWrapper = new PullDownRefreshWebViewWrapper(getContext());
        pullDownRefreshWebViewWrapper.addView(contentView);
        // The null check lets a pull-down happen before a page action listener is registered
        // without failing.
        pullDownRefreshWebViewWrapper.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                if (onPageActionListener != null)
                    onPageActionListener.onRequestRefresh();
            }
        });
        return pullDownRefreshWebViewWrapper;
    }

    @NonNull
    private OnItemClickCommentsListener getOnWebItemClickCommentsListener() {
        // The three position-based actions go through isInvalidCommentAction and read the comment
        // from articleCommentsManager by position. The refresh, alarm and more-comments actions go
        // straight to commentsItemClickListener.
        return new OnItemClickCommentsListener() {

            @Override
            public void onClickCommentProfile(String cacheKey, int position) {
                if (isInvalidCommentAction(cacheKey, position))
                    return;

                commentsItemClickListener.onProfileClick(articleCommentsManager.getCommentFrom(position));
            }

            @Override
            public void onClickCommentImage(String cacheKey, int position) {
                if (isInvalidCommentAction(cacheKey, position))
                    return;

                commentsItemClickListener.onAttachImageClick(articleCommentsManager.getCommentFrom(position));
            }

            @Override
            public void onClickCommentItem(String cacheKey, int position) {
                if (isInvalidCommentAction(cacheKey, position))
                    return;

                commentsItemClickListener.onCommentsItemClick(articleCommentsManager.getCommentFrom(position), position);
            }

            @Override
            public void onClickRefreshComments() {
                commentsItemClickListener.onRefreshComments();
            }

            @Override
            public void onClickNewCommentAlarm() {
                commentsItemClickListener.onNewCommentAlarmClick();
            }

            @Override
            public void onClickGoMoreCommentsView() {
                commentsItemClickListener.goMoreContentView();
            }
        };
    }

    private boolean isInvalidCommentAction(String cacheKey, int position) {
        // True when the click's key differs from this page's cacheKey, when no item listener is
        // set, when the manager rejects the position, or when the page is not in content-only
        // mode. Evaluation short-circuits, so a click reporting key "b" on a page with key "a"
        // returns true before the listener or manager is checked.
        return !this.cacheKey.equals(cacheKey) || commentsItemClickListener == null || articleCommentsManager.isInvalidComment(position) || !isSimpleContentMode();
    }

    private void initArticleView(final boolean isMemo, final boolean isSaved) {
        // Memo boards use the memo view as the list header. Saved articles pass null for info and
        // footer, so their list has no comment-info or footer rows.
        ViewGroup header = isMemo ? memoContentView : contentView;
        ArticleCommentInfoView info = isSaved ? null : commentInfoView;
        ArticleFooterView footer = isSaved ? null : footerView;
        commentListWrapper.addContentView(header, info, footer);
        contentsWrapper.addView(commentListWrapper);
    }

    private void initListener(boolean isMemo) {
        // Memo boards never load the article web view, so only the regular content view reports
        // browser page events.
        if (!isMemo)
            contentView.setOnBrowserPageListener(this);

        // The list listeners are skipped in single-view mode because the comment list is not
        // attached there.
        if (!isSingleViewMode()) {
            commentListWrapper.setPullDownRefreshListListener(this);
            commentListWrapper.setStoppableListViewListener(this);
            commentListWrapper.setOnScrollListener(this);
        }

        writeForm.setOnHideListener(this);
        writeForm.setOnKeyboardHideListener(this);
    }

    /**
     * Clears any earlier error and makes the children visible before they are filled. Search
     * results switch the navigation bar to the FAV_ARTICLE template, using the board name as the
     * title.
     */
    public void render(Article article, Comments comments, Articles articles) {
        errorLayout.hide();
        setVisible();

        if (articleType.isSearchArticle())
            changeCafeLayout(NavigationBarTemplate.FAV_ARTICLE, article.getBoardName());

        // Single-view pages and saved pages outside memo boards show only the web content. Comments
        // and footer are rendered just for the list layout.
        if (isSingleViewMode() || (isSavedArticle() && !isMemo(fldType))) {
            // comments may be null here. The manager is refreshed only with non-null data, so web
            // comment clicks keep resolving against the last comments received.
            if (comments != null)
                setCommentsManager(comments);
            contentView.render(article, articleType, articles);
        } else {
            renderContents(article, comments, articles);
            renderComments(comments);
            renderFooter(article, comments, articles);
        }
        // Runs in both branches. The go-to-comment button is set up only when comments arrived.
        renderGotoComments(article, comments);
    }

    /**
     * Mirrors the layout chosen in initView. In single-view mode only contentView is attached, so
     * it is the only child shown.
     */
    private void setVisible() {
        contentsWrapper.setVisibility(VISIBLE);

        if (!isSingleViewMode()) {
            if (isMemo(fldType))
                memoContentView.setVisibility(VISIBLE);
            else
                contentView.setVisibility(VISIBLE);

            commentInfoView.setVisibility(VISIBLE);
            commentListWrapper.setVisibility(VISIBLE);
            footerView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(VISIBLE);
        }
    }

    private void renderContents(Article article, Comments comments, Articles articles) {
        // Memo boards render the article embedded in comments rather than the article argument, so
        // comments must be non-null for them. They then ask the cafe mediator for the new-comment
        // alarm state, keyed by folder and data id.
        if (isMemo(fldType)) {
            memoContentView.render(comments.article, articleType);

            getNewCommentAlarmStateAfterRender(article);
        } else {
            contentView.render(article, articleType, articles);
        }
    }

    private void getNewCommentAlarmStateAfterRender(Article article) {
        rootMediator.onRequestNewCommentAlarmState(article.getFldid(), article.getDataidToString());
    }

    public void renderComments(Comments comments) {
        // Rendering is skipped for a memo whose item is hidden, and for missing comments or
        // missing cafe info.
        if ((isMemo(fldType) && !memoContentView.isShowItem()) || (comments == null || comments.getCafeInfo() == null))
            return;

        // The count is taken before rendering. If the list already held comments, as on a
        // re-render after posting or refreshing, it scrolls to the bottom; a first render with 0
        // comments keeps the position.
        int oldCount = commentListWrapper.getCommentSize();

        commentListWrapper.render(comments, fldType);

        if (oldCount > 0)
            commentListWrapper.goToBottom();

        setTitleCmtInfo(comments);
        // The title count and the comment-info view are both refreshed from the same Comments, so
        // they show the same total.
        if (commentInfoView != null)
            commentInfoView.setInfo(comments, fldType, articleType);
    }

    private void setCommentsManager(Comments comments) {
        if (articleCommentsManager == null)
            articleCommentsManager = new ArticleCommentsManager(comments);
        else
            articleCommentsManager.setComments(comments);
    }

    private void setTitleCmtInfo(Comments comments) {
        // Only the non-memo content view has a title comment count; memo pages skip it.
        if (!isMemo(fldType) && (contentView != null))
            contentView.setCmtInfo(comments.totalSize);
    }

    private void renderFooter(Article article, Comments comments, Articles articles) {
        if (isMemo(fldType)) {
            // Memo footers are built from the comments. Other footers use the article, and when a
            // result list is present the search query is copied onto the article before the linked
            // articles are set.
            footerView.renderMemo(comments, articleType);
        } else {
            footerView.render(article, articleType);

            if (articles != null) {
                article.setSearchQuery(articles.getSearchQuery());
                footerView.setLinkage(articles.getArticle());
            }
        }
    }

    private void renderGotoComments(Article article, Comments comments) {
        if (comments != null) {
            gotoCommentLayout.init(fldType, article, comments);
            gotoCommentLayout.setRootMediator(rootMediator);
            gotoCommentLayout.setCmtInfo(comments.totalSize);
        }
    }

    public void showErrorLayout(ExceptionCode exceptionCode) {
        // Exception codes without a layout type fall back to the INTERNAL_ERROR layout.
        ErrorLayoutType errorLayoutType = exceptionCode.getErrorLayoutType();
        if (errorLayoutType != null)
            errorLayout.show(errorLayoutType);
        else
            errorLayout.show(ErrorLayoutType.INTERNAL_ERROR);
    }

    public void showCommentWriteForm(Comments comments) {
        // Each show...Form acts as a toggle: while the panel is already visible the call closes it
        // instead. All three use the COMMENT_WRITE template and differ only in title and form
        // mode.
        if (writeLayout.getVisibility() != View.VISIBLE) {
            showForm(NavigationBarTemplate.COMMENT_WRITE, commentWriteTitle);
            writeForm.show(comments);
        } else {
            hideForm();
        }
    }

    public void showCommentReplyForm(Comment comment) {
        if (writeLayout.getVisibility() != View.VISIBLE) {
            showForm(NavigationBarTemplate.COMMENT_WRITE, commentReplyTitle);
            // A reply is built against the comments the list currently holds and the parent
            // comment's seq.
            writeForm.showReply(getComments(), comment.seq);
        } else {
            hideForm();
        }
    }

    private Comments getComments() {
        return commentListWrapper.getComments();
    }

    public void showCommentEditForm(Comment comment) {
        if (writeLayout.getVisibility() != View.VISIBLE) {
            showForm(NavigationBarTemplate.COMMENT_WRITE, commentEditTitle);
            writeForm.showEdit(getComments(), comment);
        } else {
            hideForm();
        }
    }

    /**
     * The footer and go-to-comment button are hidden while the panel is visible.
     * showGotoCommentButton also checks writeLayout, so the button stays hidden until hideForm
     * runs.
     */
    public void showForm(NavigationBarTemplate navigationBarTemplate, String title) {
        footerView.hideView();
        writeLayout.setVisibility(View.VISIBLE);

        mediator.onRequestHideTabBar();
        gotoCommentLayout.hide();

        changeCafeLayout(navigationBarTemplate, title);
    }

    public void hideForm() {

        // Acts only while the panel is visible, so later calls from the hide or keyboard-hide
        // callbacks do nothing. writeLayout is set to GONE before showGotoCommentButton, which
        // would otherwise keep the button hidden.
        if (isShowingCommentWriteForm()) {
            writeForm.hide();

            restoreCafeLayout();

            footerView.showView();
            writeLayout.setVisibility(GONE);

            mediator.onRequestShowTabBar();
            showGotoCommentButton();
        }
    }

    /**
     * AndroidAnnotations posts the call to the main thread; both the form methods and render call
     * it.
     */
    @UiThread
    public void changeCafeLayout(NavigationBarTemplate navigationBarTemplate, String title) {
        rootFragment.getMediator().onRequestChangeNavigation(navigationBarTemplate, title);
    }

    /**
     * Posted to the main thread after a 100 ms delay, so the navigation bar is restored a moment
     * after the form closes.
     */
    @UiThread(delay = 100)
    public void restoreCafeLayout() {
        if ((rootFragment != null) && (rootFragment.getMediator() != null))
            rootFragment.getMediator().onRequestRestoreNavigation();
    }

    @Override
    public void onHideCommentWriteForm() {
        hideForm();
    }

    /**
     * Both page-disable and page-enable requests map to requestEnableScroll, which toggles the
     * inner pager and the fragment's view pager together.
     */
    @Override
    public void requestPageDisable() {
        requestEnableScroll(false);
    }

    @Override
    public void requestPageEnable() {
        requestEnableScroll(true);
    }

    @Override
    public void onKeyboardHide() {
        hideForm();
    }

    public void updateAttachImage(String filePath) {
        // While the panel is visible, the attachment is applied and the keyboard reopened;
        // otherwise the attachment is only stored in the form.
        if (writeLayout.getVisibility() == View.VISIBLE)
            writeForm.updateAttachAndShowKeyboard(filePath);
        else
            writeForm.updateAttach(filePath);
    }

    public Comments updateComment(Comment comment) {

        // The counts are refreshed only when the list grew. A new comment taking the size from 5
        // to 6 updates them, while an edit that leaves 5 does not.
        int oldSize = commentListWrapper.getCommentSize();

        Comments comments = commentListWrapper.updateComments(comment);

        int newSize = commentListWrapper.getCommentSize();

        if ((newSize - oldSize) > 0)
            updateInfo(commentListWrapper.getComments());

        return comments;
    }

    public Comments deleteComment(Comment comment) {
        Comments comments = commentListWrapper.deleteComments(comment);

        // The counts are refreshed when the deleted comment is a reply (parseq not 0) or when the
        // list no longer reports a child under its seq. A top-level comment with replies left
        // under it leaves the counts alone.
        if ((comment.parseq != 0) || !commentListWrapper.hasChild(comment.seq))
            updateInfo(commentListWrapper.getComments());

        return comments;
    }

    /**
     * Bumps the counts in place through addCmtInfo instead of reading a total from Comments.
     */
    public void updateInfo() {
        if (!isMemo(fldType) && (contentView != null))
            contentView.addCmtInfo();

        gotoCommentLayout.addCmtInfo();
    }

    public void updateInfo(Comments comments) {
        setTitleCmtInfo(comments);

        if (commentInfoView != null)
            commentInfoView.setCommentSize(comments);

        gotoCommentLayout.setCmtInfo(comments.totalSize);
    }

    /**
     * Scrolls whichever container is attached in the current layout, then hides the go-to-comment
     * button since the page is back at the top.
     */
    public void goToTop() {
        if (isSingleViewMode()) {
            contentView.goToTop();
        } else {
            commentListWrapper.goToTop();
        }
        gotoCommentLayout.hide();
    }

    public boolean isShowingCommentWriteForm() {
        return writeLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBrowserPagePreStarted() {
        if (isSimpleContentMode() && (contentView != null)) {
            contentView.setOnScrollChangedListener(this);
            contentView.setStoppableWebViewListener(this);
        }
    }

    @Override
    public void onBorwserPageLoaded() {
        onPageActionListener.onBrowserPageLoaded();
    }

    @Override
    public void requestWebViewScrollEnable() {
        requestEnableScroll(true);
    }

    public boolean isTitleScreenOut() {
        // contentView is built in doAfterViews, so the memo fallback and the final false only
        // apply if that never ran.
        return (contentView != null) ? contentView.isTitleScreenOut() : (memoContentView != null) ? memoContentView.isTitleScreenOut() : false;
    }

    @Override
    public void onWebViewScrollChanged(int l, int t, int oldl, int oldt) {
        if (contentView != null)
            showGotoCommentButton();
    }

    @Override
    public void requestScrollEnable() {
        requestEnableScroll(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stores the state that onScroll checks and passes it to the image loader, which adjusts
        // loading during scrolling.
        this.state = scrollState;
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Layout-driven onScroll calls while idle do not toggle the go-to-comment button.
        if (state != AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
            showGotoCommentButton();
    }

    private void showGotoCommentButton() {
        // The button is shown only when no error layout or write panel is visible and the article
        // is neither external nor saved; a null articleType passes. Its state follows list content
        // visibility and whether the title is off screen.
        if ((errorLayout.getVisibility() != VISIBLE) && (writeLayout.getVisibility() != VISIBLE)
                && (articleType == null || (!articleType.isExternalArticle() && !articleType.isSavedArticle())))
            gotoCommentLayout.visible(commentListWrapper.isContentVisible(), isTitleScreenOut());
    }

    public void goToComment() {
        gotoCommentLayout.onClickButtonGotoComment();
    }

    @Override
    public void requestEnableScroll(Boolean enable) {
        if (isSimpleContentMode() && (contentView != null))
            contentView.setEnablePager(enable);
        else
            commentListWrapper.setEnablePager(enable);

        if (rootFragment != null)
            rootFragment.setViewPagerScroll(enable);
    }

    @Override
    public void refresh() {
        // The list's loading indicator is ended before the refresh request, so the pull-down state
        // resets even when no listener is set.
        commentListWrapper.endLoading();
        if (onPageActionListener != null)
            onPageActionListener.onRequestRefresh();
    }

    private boolean isMemo(String fldType) {
        return BoardTypeUtils.isMemo(fldType);
    }

    private boolean isContentOnly() {
        // True for the content-only setting or a saved article, but never for memo boards.
        return (settingManager.isContentOnlySetting() || articleType.isSavedArticle()) && !isMemo(fldType);
    }

    private boolean isSingleViewMode() {
        // Saved articles and memo boards are excluded, so they keep the list layout even when the
        // content-only setting is on.
        return settingManager.isContentOnlySetting() && useOptionalView();
    }

    private boolean useOptionalView() {
        return !isMemo(fldType) && !isSavedArticle();
    }

    private boolean isSavedArticle() {
        return (articleType != null) && articleType.isSavedArticle();
    }

    public ArticleContentView getArticleContentView() {
        return contentView;
    }

    public boolean onBackPressed() {
        // The back press is handled by the web content first; the return value tells the caller
        // whether it was consumed.
        return contentView.onBackPressed();
    }

    public void onResume() {
        contentView.onResume();
    }

    public void onPause() {
        contentView.onPause();
    }

    public void onStop() {
        // Stopping tears down the attached children through clearView rather than only hiding
        // them.
        clearView();
    }

    public void freeMemory() {
        contentView.freeMemory();
    }

    public WebView getWebView() {
        return contentView.getWebView();
    }

    public void setOnCommentClickListener(OnCommentsItemClickListener commentsItemClickListener) {
        this.commentsItemClickListener = commentsItemClickListener;
        commentListWrapper.setCommentsItemClickListener(commentsItemClickListener);
    }

    public void setOnPageViewActionListener(OnPageActionListener commentsItemClickListener) {
        onPageActionListener = commentsItemClickListener;
    }

    /**
     * Every child is cleared and hidden, and contentsWrapper drops all attached views. initView
     * must attach them again before the next render.
     */
    public void clearView() {
        if (contentView != null) {
            contentView.clearView();
            contentView.setVisibility(GONE);
        }

        if (commentInfoView != null)
            commentInfoView.setVisibility(GONE);

        if (memoContentView != null)
            memoContentView.setVisibility(GONE);

        if (footerView != null) {
            footerView.clearView();
            footerView.setVisibility(GONE);
        }

        if (commentListWrapper != null) {
            commentListWrapper.clearView();
            commentListWrapper.setVisibility(GONE);
            gotoCommentLayout.hide();
        }

        if (contentsWrapper != null) {
            contentsWrapper.removeAllViews();
            contentsWrapper.setVisibility(GONE);
        }
    }

    public void updateInterestArticleState(boolean isOn) {
        // The alarm button state goes to the comment-info view when it is visible, otherwise to
        // the content view in single-view mode, and is dropped in any other case.
        if (isEnableCommentInfoView())
            commentInfoView.newCommentAlarmButtonSelect(isOn);
        else if (isSingleViewMode())
            contentView.newCommentAlarmButtonSelect(isOn);

    }

    private boolean isEnableCommentInfoView() {
        return (commentInfoView != null) && (commentInfoView.getVisibility() == VISIBLE);
    }

    /**
     * Set through setOnPageViewActionListener. It receives the web page loaded event and every
     * refresh request from retry, pull-down and list refresh.
     */
    public interface OnPageActionListener {
        void onBrowserPageLoaded();

        void onRequestRefresh();
    }
}
