/*
 * Shows one article page within a pager of articles. It loads either the article or, for memo
 * boards, the comments through ArticleCommandManager, receives the results through the callback
 * listener interfaces it implements, draws them into an ArticleView and reports them to the host
 * CafeMediator. Setup happens in onCreate (arguments, helper instances, listener wiring), and
 * view-dependent callback setup happens in onViewCreated. A cached page is drawn when its view is
 * created; any other page is drawn when the pager selects it. Comment writes and deletes, memo
 * posts and the new-comment alarm toggle use the same request-then-callback pattern and update the
 * view in place.
 */
package net.daum.android.cafe.activity.lagacyarticle;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.activity.lagacyarticle.command.ArticleBasicCallback;
import net.daum.android.cafe.activity.lagacyarticle.command.ArticleBasicCallback_;
import net.daum.android.cafe.activity.lagacyarticle.command.ArticleCommandManager;
import net.daum.android.cafe.activity.lagacyarticle.command.ArticleCommandManager_;
import net.daum.android.cafe.activity.lagacyarticle.command.CommentsBasicCallback;
import net.daum.android.cafe.activity.lagacyarticle.command.CommentsBasicCallback_;
import net.daum.android.cafe.activity.lagacyarticle.command.DeleteCommentBasicCallback;
import net.daum.android.cafe.activity.lagacyarticle.command.DeleteCommentBasicCallback_;
import net.daum.android.cafe.activity.lagacyarticle.command.WriteCommentBasicCallback;
import net.daum.android.cafe.activity.lagacyarticle.command.WriteCommentBasicCallback_;
import net.daum.android.cafe.activity.lagacyarticle.command.WriteMemoBasicCallback;
import net.daum.android.cafe.activity.lagacyarticle.command.WriteMemoBasicCallback_;
import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleImageDownloadHelper;
import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleModelBuilder;
import net.daum.android.cafe.activity.lagacyarticle.helper.SavedArticleHelper;
import net.daum.android.cafe.activity.lagacyarticle.menu.comment.CommentMenuItemExecutor;
import net.daum.android.cafe.activity.lagacyarticle.view.ArticleView;
import net.daum.android.cafe.activity.lagacyarticle.view.ArticleView_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CommandManager;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnBackPressedListener;

/**
 * Acts as the result listener for its own command callbacks, the article view, comment list clicks
 * and the mediator's back-press and article-event dispatch, so most public methods are entry
 * points invoked by those collaborators.
 */
public class ArticleFragment extends CafeBaseFragment implements OnCommentsItemClickListener, OnBackPressedListener,
    OnArticleEventListener, ArticleBasicCallback.OnLoadArticleListener, CommentsBasicCallback.OnLoadCommentListener,
    WriteCommentBasicCallback.OnWriteCommentListener, DeleteCommentBasicCallback.OnDeleteCommentListener,
        WriteMemoBasicCallback.OnWriteMemoListener, ArticleView.OnPageActionListener {

  /*- Communication Callback -*/
    ArticleBasicCallback articleCallback;

    /**
     * These callback objects are obtained in init_, receive this fragment as their result listener
     * in initListener, and are passed to ArticleCommandManager with each request.
     */
    CommentsBasicCallback commentsCallback;

    WriteCommentBasicCallback writeCommentCallback;

    DeleteCommentBasicCallback deleteCommentCallback;

    WriteMemoBasicCallback writeMemoCallback;

    ArticleImageDownloadHelper imageDownloader;

    SavedArticleHelper savedArticleHelper;

  GuideManager guideManager;

    /**
     * Issues every load, write, delete and alarm request made here; each request names the
     * callback that reports the result back.
     */
    ArticleCommandManager articleCommandManager;

    // extra
    boolean isCached;

    /**
     * Identifies the article (grpcode, fldid, dataid) and its board mode. Its fldid and dataid key
     * this fragment's registration in the mediator, and its update flag tells onLoadCommentSuccess
     * whether a comment load follows a memo post.
     */
    ArticlePage pageInfo;

    /**
     * Position of this page, sent to the mediator with every article, comment and error report.
     */
    int pageNum;

    /**
     * Selects how articles and comments are loaded; when it is external, comment menus and profile
     * navigation are blocked.
     */
    ArticleType articleType;

    /**
     * Starts from the ARTICLE argument. It is replaced by cacheArticle, or on a failure with a
     * mediator present, by an error article.
     */
    Article article;

    /**
     * If this is null while the page is in memo mode, initPage loads comments instead of rendering
     * cached data.
     */
    Comments comments;

    /**
     * Passed to ArticleModelBuilder.createArticle when a full article loads.
     */
    FavArticles favArticles;
    /**
     * Bottom sheet for the tapped comment. While it is showing, further comment taps are ignored
     * and a back press dismisses it.
     */
    Dialog popUpMenu;
    ArticleView view;
    CafeMediator rootMediator;
    /**
     * Set true only when a cached page is drawn in onCreateView, and set false when the page is
     * unselected; while it is true, onPageSelected does not call initPage.
     */
    private boolean isDisplayed;
    private SettingManager settingManager;

  /**
   * Starts as an empty result so setNewCommentAlarm has an object to read before the first state
   * query returns. It is replaced on each state result and toggled after each successful alarm
   * change.
   */
  private InterestArticleResult lastInterestArticleState = new InterestArticleResult();

  /**
   * Runs from init_ during onCreate, before any view exists. The mediator lookup must come before
   * initListener, because initListener hands the mediator to the load callbacks.
   */
  void doAfterViews() {
    initRootMediator();
    initListener();
    initSetting();
  }

  private void initSetting() {
    settingManager = SettingManager.INSTANCE;
  }

  /**
   * Only a CafeActivity host supplies a mediator. Under any other host rootMediator stays null,
   * and the null checks elsewhere skip all mediator reporting.
   */
  private void initRootMediator() {
    if (getActivity() instanceof CafeActivity) {
      rootMediator = ((CafeActivity) getActivity()).getMediator();
    }
  }

  private void initListener() {
    // The null check guards only the back-press registration; the statements below it run in every
    // case, so the load callbacks can receive a null mediator.
    if (rootMediator != null)
      rootMediator.setOnBackPressedListeners(this);
        articleCallback.setMediator(rootMediator);
        articleCallback.setOnLoadArticleListener(this);
        commentsCallback.setMediator(rootMediator);
        commentsCallback.setOnLoadCommentListener(this);
        writeCommentCallback.setOnWriteCommentListener(this);
        deleteCommentCallback.setOnDeleteCommentListener(this);
        writeMemoCallback.setOnWriteMemoListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers with the mediator as soon as the view is built; registration is repeated in
        // onStart and onResume and removed in onDestroyView and onDestroy.
        addArticleEventListener();
        view = ArticleView_.build(getActivity());
        view.setOnCommentClickListener(this);
        view.setOnPageViewActionListener(this);
        // A cached page is drawn immediately and marked displayed; otherwise drawing waits for
        // onPageSelected.
        if (isCached) {
            isDisplayed = true;
            initPage();
        }
        if (getActivity() instanceof ArticleActivity) {
            ((ArticleActivity)getActivity()).setTabbarVisible(true);
        }
        return view;
    }

    private void initPage() {
        // Memo boards carry their content in the comments, so missing comments start a comment
        // load whose result builds the article. For other boards, an absent article or one with
        // empty content starts an article load. Only when the data is present is it rendered
        // without a request. Example: for a memo page given an article but no comments, the first
        // branch still loads comments.
        if (comments == null && isMemo(pageInfo.getMode())) {
            loadComments();
            return;
        }
        if (article == null || CafeStringUtil.isEmpty(article.getContent())) {
            loadArticle();
            return;
        }
        renderPage(pageInfo.getMode(), article, comments);
    }

    private void renderPage(String fldType, Article article ,Comments comments) {
        // Stores the data before drawing, because render reads the article and comments fields
        // rather than parameters.
        cacheData(article, comments);
        render(fldType);
    }

    private void cacheData(Article article ,Comments comments) {
        cacheComments(comments);
        cacheArticle(article);
    }

    private void render(String fldType) {
        // Clearing first removes the previous render. initView receives the board type, article
        // type and cache key before render draws the data.
        view.clearView();
        view.initView(fldType, articleType, article.getCacheKey());
        view.render(article, comments);
        registerContextMenu();
    }

    private void registerContextMenu() {
        // The content view can be absent, so the context menu, which triggers the image download
        // in onCreateContextMenu, is registered only when the view exists.
        View contentView = view.getArticleContentView();
        if (contentView != null) {
            registerForContextMenu(contentView);
        }
    }

    /**
     * The local article is always replaced. The mediator is told only when both the mediator and
     * the activity exist.
     */
    private void cacheArticle(Article article) {
        this.article = article;
        if (rootMediator != null && getActivity() != null) {
            rootMediator.onLoadArticle(pageNum,article);
        }
    }

    /**
     * this.comments is always replaced; the mediator is told only when it exists, so without a
     * CafeActivity host the loaded comments are stored but not shared.
     */
    private void cacheComments(Comments comments) {
        this.comments = comments;
        if (rootMediator != null) {
            rootMediator.onLoadComment(pageNum,comments);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save the Fragment's state into the Bundle.
    }

    @Override
    public void onStart() {
        addArticleEventListener();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        addArticleEventListener();
        // Resumes the commands paused for this activity in onPause, then resets the manager's
        // article and comment commands and sends the page-view statistic.
        CommandManager.resumeCommand(getActivity());
        if (view != null)
            view.onResume();
        resetCommand();
        sendTiara();
    }

    @Override
    public void onRequestRefresh() {
        // Clears the view, then fetches the page's primary source again. In memo mode that is the
        // comments, which normally rebuild the whole page because update is false; otherwise it is
        // the article.
        if (view != null)
            view.clearView();
        onRequestHideCommentWrite();
        if (isMemo(pageInfo.getMode())) {
            loadComments();
        } else {
            loadArticle();
        }
    }

    @Override
    public void onBrowserPageLoaded() {
        checkInterestArticleState();
    }

    @Override
    public void onClickNewCommentAlarm() {
        setNewCommentAlarm();
    }

    @Override
    public void onClickCommentReload() {
        loadComments();
    }

    @Override
    public void onClickCommentWrite() {
        // empty on purpose
    }

    @Override
    public void onClickShowCommentReplyForm(Comment comment) {
        // empty on purpose
    }

    @Override
    public void onClickShowCommentEditForm(Comment comment) {
        // empty on purpose
    }

    @Override
    public void onClickDeleteComment(Comment comment) {
        // The result arrives in onDeleteCommentSuccess through deleteCommentCallback.
        articleCommandManager.deleteComment(pageInfo, comment, deleteCommentCallback);
    }

    @Override
    public void onClickGoToTop() {
        view.goToTop();
    }

    @Override
    public void onRequestHideCommentWrite() {
        // empty on purpose
    }

    @Override
    public void onResultAttachPhoto(String result) {
        // empty on purpose
    }

    @Override
    public void onRequestPageRefresh() {
        onRequestRefresh();
    }

    /* ## Load Article/Comment */

    private void loadArticle() {
        articleCommandManager.loadArticle(articleType, pageInfo,articleCallback);
    }

    @Override
    public void onLoadArticleSuccess(Article result) {
        // Skips rendering while the fragment's views are being torn down. The board type from the
        // response, not pageInfo's mode, selects the layout, and both the article and the comments
        // are built from that single response.
        if (!ViewUtils.isDestroyingViews(this)) {
            renderPage(result.getBoard().getBoardType(), ArticleModelBuilder.createArticle(favArticles, pageNum, result),
                    ArticleModelBuilder.createComments(result));
        }
    }

    private void checkInterestArticleState() {
        articleCommandManager.getNewCommentAlarmState(pageInfo, interestArticleStateCallback);
    }

    private void setNewCommentAlarm() {
        // Sends the state from before the change; the success handler flips the local state only
        // after the request succeeds.
        articleCommandManager.setNewCommentAlarm(pageInfo, lastInterestArticleState.isOn(), setNewCommentAlarmCallback);
    }

    private void loadComments() {
        articleCommandManager.loadComments(articleType, pageInfo,commentsCallback);
    }

    @Override
    public void onLoadCommentSuccess(Comments result) {
        // On a memo board outside a post-memo update, the comment response is the whole page, so
        // an article is built from it and the page is redrawn. Otherwise only the comment list is
        // replaced and the update flag is cleared. Example: onWriteMemoSuccess sets update,
        // loadComments returns, and this second branch renders the comments and resets update to
        // false.
        if (!ViewUtils.isDestroyingViews(this)) {
            String fldType = result.getBoard().getBoardType();
            if (isMemo(fldType) && !pageInfo.isUpdate()) {
                view.clearView();
                renderPage(fldType, ArticleModelBuilder.createArticle(result), result);
                return;
            }
            pageInfo.setUpdate(false);
            view.renderComments(result);
            cacheComments(result);
        }
    }

    @Override
    public void onLoadArticleFailed(Exception exception) {
        buildErrorPage(exception);
    }

    @Override
    public void onLoadCommentFailed(Exception exception) {
        buildErrorPage(exception);
    }

    /**
     * Shows the error, stores an error article for the mediator, then resets the article and
     * comment commands.
     */
    private void buildErrorPage(Exception exception) {
        showException(exception);
        cacheErrorArticle(exception, pageInfo);
        resetCommand();
    }

    private void showException(Exception exception) {
        ExceptionCode code = ExceptionCode.getExceptionCode(exception);
        // When the host is an ArticleActivity, hides the tab bar that onCreateView made visible,
        // then shows the error layout for the mapped code.
        if (getActivity() instanceof ArticleActivity) {
            ((ArticleActivity)getActivity()).setTabbarVisible(false);
        }
        view.showErrorLayout(code);
    }

    private void cacheErrorArticle(Exception exception, ArticlePage pageInfo) {
        // The error article replaces this.article only when a mediator exists; otherwise the
        // previous article is kept.
        if (rootMediator != null) {
            article = ArticleModelBuilder.createErrorArticle(exception, pageInfo);
            rootMediator.onErrorArticle(pageNum, article);
        }
    }
    
    /* ## Write Memo */
    @Override
    public void onClickMemoWrite(WriteArticleEntity memoEntity) {
        articleCommandManager.writeMemo(memoEntity, writeMemoCallback);
    }
    
    @Override
    public void onWriteMemoSuccess() {
        // Marks the page as updated before reloading, so onLoadCommentSuccess refreshes only the
        // comment list instead of rebuilding the memo page. This is skipped once the fragment is
        // detached.
        if (getActivity() != null) {
            pageInfo.setUpdate(true);
            loadComments();
        }
    }
    
    /* ## Comment Write / Delete */
    @Override
    public void onClickCommentWrite(WriteCommentEntity entity) {
        articleCommandManager.writeComment(entity, writeCommentCallback);
    }

    @Override
    public void onWriteCommentSuccess(Comment comment) {
        if (getActivity() != null) {
            // When the content-only setting hides comments on a non-memo board, the list is left
            // as it is and only the info area is refreshed. Otherwise the view inserts the comment
            // and returns the full list, which is then stored and reported.
            if (isVisibleComment()) {
                Comments comments = view.updateComment(comment);
                cacheComments(comments);
            } else {
                view.updateInfo();
            }
        }
    }

    @Override
    public void onDeleteCommentSuccess(Comment comment) {
        if (getActivity() != null) {
            // When comments are hidden, a delete changes nothing on screen or in the cache.
            if (isVisibleComment()) {
                Comments comments = view.deleteComment(comment);
                cacheComments(comments);
            }
        }
    }

    @Override
    public void onClickCommentCnt() {
        onRequestHideCommentWrite();
        // Hands navigation to the comment screen to the mediator, passing the article's ids and
        // mode.
        rootMediator.onRequestGoComment(pageInfo.getGrpcode(), pageInfo.getFldid(), pageInfo.getDataid(), pageInfo.getMode());
    }

    @Override
    public void onRequestNewCommentAlarmState() {
        checkInterestArticleState();
    }

    public void onRequestGoUserProfile(Comment comment) {
        rootMediator.onRequestGoUserProfile(pageInfo.getGrpcode(), comment.userid, comment.regDateTime);
    }

    @Override
    public void onPageSelected() {
        // Initialises only a page that is not marked displayed; initPage either renders cached
        // data or starts a load.
        if (!isDisplayed)
            initPage();
    }

    @Override
    public void onPageUnSelected() {
        // Clears the view and cancels the manager's requests whenever the pager moves away, so the
        // next selection goes through initPage again.
        isDisplayed = false;
        view.clearView();
        articleCommandManager.cancel();
    }

    @Override
    public void onCommentsItemClick(Comment comment, int position) {
        // External articles get no comment menu. A tap while the menu is showing is ignored.
        // Otherwise the menu is built only when RoleHelper allows it, and a chosen item runs with
        // this fragment and the mediator's event listener registered for this article.
        if (articleType.isExternalArticle())
            return;
        if (popUpMenu == null || !popUpMenu.isShowing()) {
            sendTiaraForComment();
            onRequestHideCommentWrite();
            logToKibanaWhenCurrentMemberIsNull(article, comment);
            if (RoleHelper.isEnableShowCommentMenu(article, comment)) {
                popUpMenu =
                        CommentMenu.builder().setBoard(article.getBoard()).setComment(comment)
                                .setMember(article.getMember()).setArticle(article).setCallback((menu) -> {
                                    CommentMenuItemExecutor.newItem(getActivity(), menu).doAction(this, comment,
                                            rootMediator.getOnArticleEventListener(pageInfo.getFldid(), pageInfo.getDataid()));
                                }).buildBottomSheetDialog(getActivity());
                popUpMenu.show();
            }
        }
    }

    private void logToKibanaWhenCurrentMemberIsNull(Article article, Comment currentComment) {
        // Example: with article info X and a comment of depth 1, the logged value is X_cmt:1.
        // Nothing is sent when the member has a non-empty user id.
        if (article.getMember() == null || CafeStringUtil.isEmpty(article.getMember().getUserid())) {
            String currentArticleInfo = article.getCurrentArticleInfo();
            new AppStateSender(getActivity()).sendLog("MemberNotExist", currentArticleInfo + "_cmt:" + currentComment.getCmtdepth());
        }
    }

    @Override
    public void onAttachImageClick(Comment comment) {
        // Movies of type MD and MY go to their players, and a movie of any other type does
        // nothing. Other attachments open the image viewer with a one-item list holding the
        // comment's download URL.
        if (comment.hasMovie()) {
            String movieType = comment.getMovieType();
            if ("MD".equals(movieType)) {
                savedArticleHelper.onTvPotVideoPlay(comment.getFileKey());
            } else if ("MY".equals(movieType)) {
                savedArticleHelper.onYoutubeVideoPlay(comment.getFileKey());
            }
        } else {
            String url = comment.getDownUrl();
            ArrayList<String> items = new ArrayList<String>();
            items.add(url);
            savedArticleHelper.loadImageList(url, items, true, SavedArticleHelper.extractMimeTypeInfoFromAddfiles(comment.addfiles));
        }
    }
    
    @Override
    public void onProfileClick(Comment comment) {
        // Deleted comments and comments without a user name never open a profile; external
        // articles also stop here, but only after those checks pass.
        if (!RoleHelper.isDeletedComment(comment) && CafeStringUtil.isNotEmpty(comment.username)) {
            if (articleType.isExternalArticle())
                return;
            sendTiaraForComment();
            rootMediator.onRequestGoUserProfile(pageInfo.getGrpcode(), comment.userid, comment.regDateTime);
        }
    }

    @Override
    public void onRefreshComments() {
        loadComments();
    }

    @Override
    public void onNewCommentAlarmClick() {
        setNewCommentAlarm();
    }

    @Override
    public void onClickNothing() {
        // empty on purpose
    }

    private ICallback<InterestArticleResult> interestArticleStateCallback = new BasicCallback<InterestArticleResult>() {
        @Override
        public boolean onSuccess(InterestArticleResult result) {
            // Keeps the returned state with this page's info attached, so the object later toggled
            // and posted on the bus describes this article.
            lastInterestArticleState = result;
            lastInterestArticleState.setArticleInfo(pageInfo);
            view.updateInterestArticleState(lastInterestArticleState.isOn());
            return false;
        }
    };

    private ICallback<RequestResult> setNewCommentAlarmCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult result) {
            // The local state flips only after the request succeeds. It is then shown in the view,
            // announced by a toast and posted on the event bus.
            lastInterestArticleState.setResultCode(result.getResultCode());
            lastInterestArticleState.toggleTurn();

            view.updateInterestArticleState(lastInterestArticleState.isOn());
            ToastUtil.showToast(activity, lastInterestArticleState.getDisplayToastMessage(activity));

            Bus.get().post(lastInterestArticleState);
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // A nested cafe exception carries a server result message, which is shown; any other
            // failure shows the generic failed-to-set message.
            if (e instanceof NestedCafeException) {
                ToastUtil.showToast(activity, ((NestedCafeException) e).getNestException().getResultMessage());
            } else {
                ToastUtil.showToast(activity, R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
            }
            return false;
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The comment menu is dismissed on any configuration change, before the base class handles
        // it.
        if (popUpMenu != null && popUpMenu.isShowing())
            popUpMenu.dismiss();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Opening the context menu registered in registerContextMenu passes the web view and the
        // article's copy value to the image downloader, guarded against a missing view or article.
        if (view != null && article != null)
            imageDownloader.download(view.getWebView(), article.getCopy());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses this activity's commands; resumeCommand in onResume is the matching call.
        CommandManager.pauseCommand(getActivity());
        if (view != null)
            view.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view's stop hook runs only when the activity is finishing, not on an ordinary stop.
        if (getActivity().isFinishing()) {
            if (view != null)
                view.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeArticleEventListener();
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreate and onCreateView registered: the article event entry, the
        // back-press listener and the manager's commands.
        removeArticleEventListener();
        if (rootMediator != null)
            rootMediator.removeBackPressedListeners(this);
        articleCommandManager.removeCommend();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (view != null)
            view.freeMemory();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the view did not consume the press and no comment menu was
        // showing. A showing menu is dismissed instead, any exception from the dismissal is
        // ignored, and false is returned. Example: the view declines and the menu is open, so the
        // menu closes and the result is false.
        boolean result = false;
        if (view == null || !view.onBackPressed()) {
            if (popUpMenu != null && popUpMenu.isShowing()) {
                try {
                    popUpMenu.dismiss();
                } catch (Exception e) {
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    /* (Arguments Values) */

    public String getGrpId() {
        // Returns an empty string until an article with cafe info is present.
        return article != null && article.getCafeInfo() != null ? article.getCafeInfo().getGrpid() : "";
    }

    public String getFldid() {
        return pageInfo.getFldid();
    }

    public String getGrpcode() {
        return pageInfo.getGrpcode();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    private void addArticleEventListener() {
        // Keyed by fldid and dataid so the mediator can route events to this article's fragment;
        // pageInfo must already be set from the arguments.
        if (rootMediator != null)
            rootMediator.setOnArticleEventListener(pageInfo.getFldid(), pageInfo.getDataid(), ArticleFragment.this);
    }

    private void removeArticleEventListener() {
        if (rootMediator != null)
            rootMediator.removeOnArticleEventListener(pageInfo.getFldid(), pageInfo.getDataid());
    }

    public void sendTiara() {
        if (isMemo(pageInfo.getMode())) {
            // Memo mode is checked first and external articles second, so a memo page is always
            // reported as a memo board view.
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|BOARD_MEMO", "BOARD_VIEW", pageInfo.getTiaraQuery());
        } else if (articleType.isExternalArticle()) {
            TiaraUtil.pageViewWithQuery(getActivity(), "TOP|APP_HOME", "HOT_ARTICLES_VIEW", pageInfo.getTiaraQuery());
        } else {
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", pageInfo.getTiaraQuery());
        }
    }

    private void sendTiaraForComment() {
        // Mode C reports the click under the memo board section; every other mode reports it under
        // the general board section.
        if ("C".equals(pageInfo.getMode())) {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_list");
        } else {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_list");
        }
    }

    public void resetCommand() {
        articleCommandManager.resetArticleCommend();
        articleCommandManager.resetCommentCommend();
    }

    private boolean isMemo(String fldType) {
        return BoardTypeUtils.isMemo(fldType);
    }

    private boolean isVisibleComment() {
        // False only when the content-only setting is on and the page is not in memo mode, so memo
        // pages always show comments.
        return !settingManager.isContentOnlySetting() || BoardTypeUtils.isMemo(pageInfo.getMode());
    }

    public Article getArticle() {
        return article;
    }

    /* ## Injection */

    private void init_(Bundle savedInstanceState) {
        // Arguments are read first so that pageInfo, articleType and the cached data exist before
        // doAfterViews wires the listeners; the helpers are obtained from the host activity.
        injectFragmentArguments_();
        writeMemoCallback = WriteMemoBasicCallback_.getInstance_(getActivity());
        articleCallback = ArticleBasicCallback_.getInstance_(getActivity());
        guideManager = GuideManager.getInstance(getActivity());
        deleteCommentCallback = DeleteCommentBasicCallback_.getInstance_(getActivity());
        writeCommentCallback = WriteCommentBasicCallback_.getInstance_(getActivity());
        commentsCallback = CommentsBasicCallback_.getInstance_(getActivity());
        imageDownloader = ArticleImageDownloadHelper.getInstance(getActivity());
        savedArticleHelper = SavedArticleHelper.getInstance(getActivity());
        articleCommandManager = ArticleCommandManager_.getInstance_(getActivity());
        doAfterViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the base onCreate, so every field and listener is ready before the rest of
        // the lifecycle.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Finishes setting up the callbacks and the guide manager once the fragment's view exists; it
     * is called from onViewCreated after the base class.
     */
    private void afterSetContentView_() {
        ((WriteMemoBasicCallback_) writeMemoCallback).afterSetContentView_();
        ((ArticleBasicCallback_) articleCallback).afterSetContentView_();
        guideManager.afterSetContentView();
        ((DeleteCommentBasicCallback_) deleteCommentCallback).afterSetContentView_();
        ((WriteCommentBasicCallback_) writeCommentCallback).afterSetContentView_();
        ((CommentsBasicCallback_) commentsCallback).afterSetContentView_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Every key is optional. A missing key leaves the field at its Java default (false, null
        // or 0), and a value of the wrong type is logged and also leaves the default.
        if (args_ != null) {
            if (args_.containsKey("CACHED")) {
                try {
                    isCached = args_.getBoolean("CACHED");
                } catch (ClassCastException e) {
                    Log.e("ArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("PAGE_INFO")) {
                try {
                    pageInfo = (ArticlePage) args_.getSerializable("PAGE_INFO");
                } catch (ClassCastException e) {
                    Log.e("ArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("PAGENUM")) {
                try {
                    pageNum = args_.getInt("PAGENUM");
                } catch (ClassCastException e) {
                    Log.e("ArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("ARTICLE_TYPE")) {
                try {
                    articleType = (ArticleType) args_.getSerializable("ARTICLE_TYPE");
                } catch (ClassCastException e) {
                    Log.e("ArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("ARTICLE")) {
                try {
                    article = (Article) args_.getSerializable("ARTICLE");
                } catch (ClassCastException e) {
                    Log.e("ArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("COMMENTS")) {
                try {
                    comments = (Comments) args_.getSerializable("COMMENTS");
                } catch (ClassCastException e) {
                    Log.e("ArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    /**
     * The keys written by this builder must match the ones read in injectFragmentArguments_.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ {
        private Bundle args_ = new Bundle();

        private FragmentBuilder_() {
        }

        public ArticleFragment build() {
            ArticleFragment fragment_ = new ArticleFragment();
            // The arguments are attached before the fragment is returned, so they are in place
            // when onCreate reads them.
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ isCached(boolean isCached) {
            args_.putBoolean("CACHED", isCached);
            return this;
        }

        public FragmentBuilder_ pageInfo(ArticlePage pageInfo) {
            args_.putSerializable("PAGE_INFO", pageInfo);
            return this;
        }

        public FragmentBuilder_ pageNum(int pageNum) {
            args_.putInt("PAGENUM", pageNum);
            return this;
        }

        public FragmentBuilder_ articleType(ArticleType articleType) {
            args_.putSerializable("ARTICLE_TYPE", articleType);
            return this;
        }

        public FragmentBuilder_ article(Article article) {
            args_.putSerializable("ARTICLE", article);
            return this;
        }

        public FragmentBuilder_ comments(Comments comments) {
            args_.putSerializable("COMMENTS", comments);
            return this;
        }
    }
}
