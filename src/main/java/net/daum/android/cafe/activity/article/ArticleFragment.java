/*
 * Displays one article page (a regular post, a memo-board page or a searched article) and keeps it
 * in step with the host CafeActivity's mediator. Requests go out through ArticleCommandManager.
 * Results come back through the injected callback beans, which call this fragment's listener
 * methods. Successful loads are stored in the article and comments fields and reported to the
 * mediator under pageNum; failures become an error layout plus an error article. A page loads when
 * it is created with CACHED set, or when it is selected while not displayed. Lifecycle methods
 * register and remove the fragment as the mediator's article-event listener for its fldid and
 * dataid.
 */
package net.daum.android.cafe.activity.article;

import net.daum.android.cafe.login.LoginFacade;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.article.command.ArticleBasicCallback;
import net.daum.android.cafe.activity.article.command.ArticleCommandManager;
import net.daum.android.cafe.activity.article.command.CommentsBasicCallback;
import net.daum.android.cafe.activity.article.command.DeleteCommentBasicCallback;
import net.daum.android.cafe.activity.article.command.SearchArticleBasicCallback;
import net.daum.android.cafe.activity.article.command.WriteCommentBasicCallback;
import net.daum.android.cafe.activity.article.command.WriteMemoBasicCallback;
import net.daum.android.cafe.activity.article.helper.ArticleHelper;
import net.daum.android.cafe.activity.article.helper.ArticleImageDownloadHelper;
import net.daum.android.cafe.activity.article.helper.ArticleModelBuilder;
import net.daum.android.cafe.activity.article.listener.CommentPopUpClickListener;
import net.daum.android.cafe.activity.article.view.ArticleView;
import net.daum.android.cafe.activity.article.view.ArticleView_;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CommandManager;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.otto.BusProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Articles;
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
import net.daum.android.cafe.widget.popup.CommentPopUpMenu;

/**
 * Implements every callback and view-action interface itself, so one instance receives all command
 * results and user actions for its page.
 */
@EFragment
public class ArticleFragment extends CafeBaseFragment implements OnCommentsItemClickListener, OnBackPressedListener, OnArticleEventListener, ArticleBasicCallback.OnLoadArticleListener, CommentsBasicCallback.OnLoadCommentListener, WriteCommentBasicCallback.OnWriteCommentListener,
        DeleteCommentBasicCallback.OnDeleteCommentListener, WriteMemoBasicCallback.OnWriteMemoListener, SearchArticleBasicCallback.OnSearchArticleListener, ArticleView.OnPageActionListener {

    /**
     * Sends every network request for this page; each request names one of the callback beans
     * below, which forward the result to this fragment.
     */
    @Bean ArticleCommandManager articleCommandManager;
    @Bean WriteCommentBasicCallback writeCommentCallback;
    @Bean DeleteCommentBasicCallback deleteCommentCallback;
    @Bean CommentsBasicCallback commentsCallback;
    @Bean WriteMemoBasicCallback writeMemoCallback;
    @Bean ArticleBasicCallback articleCallback;
    @Bean SearchArticleBasicCallback searchArticleBasicCallback;

    @Bean ArticleHelper articleHelper;
    @Bean ArticleImageDownloadHelper imageDownloader;
    @Bean GuideManager guideManager;

    /**
     * Fragment arguments: article and comments may arrive prefilled, and initPage loads whatever
     * is missing. pageInfo is read without null checks throughout, so each instance needs
     * PAGE_INFO.
     */
    @FragmentArg("ARTICLE") Article article;
    @FragmentArg("COMMENTS") Comments comments;
    /**
     * Key under which article, comment and error results are reported to the mediator; setPageNum
     * can change it later.
     */
    @FragmentArg("PAGENUM") int pageNum;
    @FragmentArg("PAGE_INFO") ArticlePage pageInfo;
    @FragmentArg("ARTICLE_TYPE") ArticleType articleType;
    @FragmentArg("FAV_ARTICLES") FavArticles favArticles;
    @FragmentArg("CACHED") boolean isCached;

    /**
     * Last comment menu created; checked before opening another so that only one shows at a time.
     */
    CommentPopUpMenu popUpMenu;
    /**
     * Stays null when the host is not a CafeActivity; the guarded calls then skip every mediator
     * update.
     */
    CafeMediator rootMediator;
    ArticleView view;
    /**
     * Articles returned by the search step, handed to view.render together with the article.
     */
    Articles linkageArticle;

    /**
     * Starts as a default object so that setNewCommentAlarm can read isOn() before any state check
     * has returned.
     */
    private InterestArticleResult lastInterestArticleState = new InterestArticleResult();

    /**
     * Set only in onCreateView for cached pages and cleared on unselect; onPageSelected calls
     * initPage only while it is false, and initPage does not set it.
     */
    private boolean isDisplayed;
    private SettingManager settingManager;

    /**
     * Runs once beans and arguments are injected. initRootMediator must run before initListener,
     * or the callbacks would be handed a null mediator.
     */
    @AfterInject
    void doAfterViews() {
        showGuideIfFirstTime();
        initRootMediator();
        initListener();
        initSetting();
    }

    /**
     * The guide flag is saved before the guide activity starts, so the guide appears once and only
     * inside CafeActivity.
     */
    private void showGuideIfFirstTime() {
        if (getActivity() instanceof CafeActivity && !guideManager.isArticleGuideShowed()) {
            guideManager.articleGuideShowed();
            ArticleGuideActivity_.intent(getActivity()).start();
        }
    }

    private void initSetting() {
        settingManager = SettingManager.INSTANCE;
    }

    private void initRootMediator() {
        if (getActivity() instanceof CafeActivity) {
            rootMediator = ((CafeActivity) getActivity()).getMediator();
        }
    }

    private void initListener() {
        // Outside CafeActivity there is no mediator, and back-press routing and mediator caching
        // are skipped entirely.
        if (rootMediator != null) {
            rootMediator.setOnBackPressedListeners(this);
        }
        // The mediator may be null here; the callbacks that receive it are given it either way.
        articleCallback.setMediator(rootMediator);
        articleCallback.setOnLoadArticleListener(this);

        commentsCallback.setMediator(rootMediator);
        commentsCallback.setOnLoadCommentListener(this);

        writeCommentCallback.setOnWriteCommentListener(this);
        deleteCommentCallback.setOnDeleteCommentListener(this);

        writeMemoCallback.setOnWriteMemoListener(this);

        searchArticleBasicCallback.setMediator(rootMediator);
        searchArticleBasicCallback.setOnSearchArticleListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is repeated in onStart and onResume, so it is restored after onDestroyView
        // or onDestroy has removed it.
        addArticleEventListener();

        view = ArticleView_.build(getActivity());
        view.setOnCommentClickListener(this);
        view.setOnPageViewActionListener(this);

        // A cached page renders at once; any other page waits for onPageSelected before loading.
        if (isCached) {
            isDisplayed = true;

            initPage();
        }

        return view;
    }

    private void initPage() {
        // Memo pages are built from the comment response, so a memo page without comments loads
        // comments first. Otherwise a missing article, empty content or the search type triggers
        // an article load. Example: mode is memo, comments are supplied and article is null, so
        // the second branch calls loadArticle.
        if (comments == null && isMemo(pageInfo.getMode())) {
            loadComments();
        } else if (article == null || CafeStringUtil.isEmpty(article.getContent()) || ArticleType.isSearchArticle(articleType)) {
            loadArticle();
        } else {
            renderPage(pageInfo.getMode(), article, comments);
        }
    }

    private void renderPage(String fldType, Article article, Comments comments) {
        // The data must be cached first, because render reads the article and comments fields, not
        // these parameters.
        cacheData(article, comments);

        render(fldType);
    }

    private void cacheData(Article article, Comments comments) {
        cacheComments(comments);

        cacheArticle(article);
    }

    private void render(String fldType) {
        // The view is cleared before initView, so nothing from an earlier render stays on screen.
        view.clearView();
        view.initView(fldType, articleType, article.getCacheKey());
        view.render(article, comments, linkageArticle);


        // The context menu is registered again on each render's content view; opening it starts an
        // image download in onCreateContextMenu.
        registerContextMenu();
    }

    private void registerContextMenu() {
        View contentView = view.getArticleContentView();
        if (contentView != null) {
            registerForContextMenu(contentView);
        }
    }

    private void cacheArticle(Article article) {
        this.article = article;
        // The mediator is only told when a mediator and an activity exist.
        if (rootMediator != null && getActivity() != null) {
            rootMediator.onLoadArticle(pageNum, article);
        }
    }

    private void cacheComments(Comments comments) {
        this.comments = comments;
        if (rootMediator != null) {
            rootMediator.onLoadComment(pageNum, comments);
        }
    }

    /**
     * Empty body without a super call, so nothing is added to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
        // The listener is registered before super.onStart runs.
        addArticleEventListener();

        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        addArticleEventListener();

        // Pairs with CommandManager.pauseCommand in onPause.
        CommandManager.resumeCommand(getActivity());

        if (view != null) {
            view.onResume();
        }

        // Clears the article and comment commands each time the fragment resumes.
        resetCommand();

        sendTiara();
    }

    @Override
    public void onRequestRefresh() {
        if (view != null) {
            view.clearView();
        }

        onRequestHideCommentWrite();

        if (isMemo(pageInfo.getMode())) {
            loadComments();
        } else {
            loadArticle();
        }
    }

    @Override
    public void onBrowserPageLoaded() {
        // Each finished page load asks the server whether the new-comment alarm is on for this
        // article.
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
        view.showCommentWriteForm(comments);
    }

    @Override
    public void onClickShowCommentReplyForm(Comment comment) {
        view.showCommentReplyForm(comment);
    }

    @Override
    public void onClickShowCommentEditForm(Comment comment) {
        view.showCommentEditForm(comment);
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
        view.hideForm();
    }

    @Override
    public void onResultAttachPhoto(final String url) {
        view.updateAttachImage(url);
    }

    @Override
    public void onRequestPageRefresh() {
        // Same path as a user refresh.
        onRequestRefresh();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 게시물 로딩
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    private void loadArticle() {
        if (ArticleType.isSearchArticle(articleType)) {
            articleCommandManager.searchArticle(pageInfo, searchArticleBasicCallback);
        } else {
            articleCommandManager.loadArticle(articleType, pageInfo, articleCallback);
        }
    }

    @Override
    public void onLoadArticleSuccess(final Article result) {
        // Results that arrive while views are being destroyed are dropped. The board type is read
        // from the result, and the article is rebuilt with favArticles and pageNum.
        if (!ViewUtils.isDestroyingViews(this)) {
            renderPage(result.getBoard().getBoardType(), ArticleModelBuilder.createArticle(favArticles, pageNum, result), ArticleModelBuilder.createComments(result));
        }
    }

    @Override
    public void onSearchArticleSuccess(final Articles result) {
        // linkageArticle is stored before the article load starts, so the render that follows that
        // load can read it.
        linkageArticle = result;
        articleCommandManager.loadArticle(articleType, pageInfo, articleCallback);
    }

    private ICallback<InterestArticleResult> interestArticleStateCallback = new BasicCallback<InterestArticleResult>() {
        // Keeps the server's answer, attaches this page's info to it and shows the alarm state in
        // the view.
        @Override
        public boolean onSuccess(final InterestArticleResult interestArticleResult) {
            lastInterestArticleState = interestArticleResult;
            lastInterestArticleState.setArticleInfo(pageInfo);

            view.updateInterestArticleState(lastInterestArticleState.isOn());

            return false;
        }
    };

    private void checkInterestArticleState() {
        articleCommandManager.getNewCommentAlarmState(pageInfo, interestArticleStateCallback);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 댓글 새글 알림 토글
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    private ICallback<RequestResult> setNewCommentAlarmCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(final RequestResult requestResult) {
            lastInterestArticleState.setResultCode(requestResult.getResultCode());
            lastInterestArticleState.toggleTurn();

            view.updateInterestArticleState(lastInterestArticleState.isOn());

            ToastUtil.showToast(activity, lastInterestArticleState.getDisplayToastMessage(activity));

            BusProvider.getInstance().post(lastInterestArticleState);

            return false;
        }

        @Override
        public boolean onFailed(final Exception exception) {
            // A nested cafe exception carries a server message, which is shown as it is; any other
            // failure shows a fixed string.
            if (exception instanceof NestedCafeException) {
                ToastUtil.showToast(activity, ((NestedCafeException) exception).getNestException().getResultMessage());
            } else {
                ToastUtil.showToast(activity, R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
            }

            return false;
        }
    };

    private void setNewCommentAlarm() {
        // Sends the current state so the manager can choose the direction of the toggle;
        // lastInterestArticleState changes only in the success callback.
        articleCommandManager.setNewCommentAlarm(pageInfo, lastInterestArticleState.isOn(), setNewCommentAlarmCallback);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 댓글 로딩
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    private void loadComments() {
        // Results arrive in onLoadCommentSuccess or onLoadCommentFailed through commentsCallback.
        articleCommandManager.loadComments(articleType, pageInfo, commentsCallback);
    }

    @Override
    public void onLoadCommentSuccess(final Comments result) {
        // Results that arrive while views are being destroyed are dropped.
        if (!ViewUtils.isDestroyingViews(this)) {
            String fldType = result.getBoard().getBoardType();

            // A memo board without the update flag rebuilds the whole page from the comments.
            // Otherwise only the comment list is redrawn and cached, and the flag is cleared.
            // Example: onWriteMemoSuccess sets the flag, so the reload redraws only the list; the
            // next refresh then rebuilds the full page.
            if (isMemo(fldType) && !pageInfo.isUpdate()) {
                view.clearView();
                renderPage(fldType, ArticleModelBuilder.createArticle(result), result);
            } else {
                pageInfo.setUpdate(false);
                view.renderComments(result);
                cacheComments(result);
            }
        }
    }

    @Override
    public void onLoadArticleFailed(final Exception exception) {
        buildErrorPage(exception);
    }

    @Override
    public void onLoadCommentFailed(final Exception exception) {
        buildErrorPage(exception);
    }

    @Override
    public void onSearchArticleFailed(final Exception exception) {
        buildErrorPage(exception);
    }

    private void buildErrorPage(final Exception exception) {
        // The error layout is shown first, then the error article is cached, then both commands
        // are reset.
        showException(exception);
        cacheErrorArticle(exception, pageInfo);

        resetCommand();
    }

    private void showException(final Exception exception) {
        ExceptionCode code = ExceptionCode.getExceptionCode(exception);
        view.showErrorLayout(code);
    }

    private void cacheErrorArticle(final Exception exception, final ArticlePage pageInfo) {
        // Without a mediator the article field is left unchanged.
        if (rootMediator != null) {
            article = ArticleModelBuilder.createErrorArticle(exception, pageInfo);

            rootMediator.onErrorArticle(pageNum, article);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 쪽지전송
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClickMemoWrite(final WriteArticleEntity memoEntity) {
        articleCommandManager.writeMemo(memoEntity, writeMemoCallback);
    }

    @Override
    public void onWriteMemoSuccess() {
        if (getActivity() != null) {
            // The update flag must be set before the reload, so that onLoadCommentSuccess redraws
            // only the memo list.
            pageInfo.setUpdate(true);
            loadComments();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 댓글 작성
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClickCommentWrite(final WriteCommentEntity entity) {
        // The result arrives in onWriteCommentSuccess through writeCommentCallback.
        articleCommandManager.writeComment(entity, writeCommentCallback);
    }

    @Override
    public void onWriteCommentSuccess(final Comment comment) {
        // Context가 날라가있을 때 강제 exception을 막기 위한 코드
        if (getActivity() != null) {
            // When comments are hidden by the content-only setting, only the article info is
            // refreshed.
            if (isVisibleComment()) {
                Comments comments = view.updateComment(comment);
                // View에 그려지고나서 새로운 Comments 정보를 저장한다.
                cacheComments(comments);
            } else {
                view.updateInfo();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 댓글 삭제
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onDeleteCommentSuccess(final Comment comment) {
        // Context가 날라가있을 때 강제 exception을 막기 위한 코드
        if (getActivity() != null && isVisibleComment()) {
            Comments comments = view.deleteComment(comment);
            // View에 그려지고나서 새로운 Comments 정보를 저장한다.
            cacheComments(comments);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 댓글 받아오는 이벤트 처리
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClickCommentCnt() {
        // The write form is hidden before the mediator moves to the comment screen for this
        // article.
        onRequestHideCommentWrite();
        rootMediator.onRequestGoComment(pageInfo.getGrpcode(), pageInfo.getFldid(), pageInfo.getDataid(), pageInfo.getMode());
    }

    @Override
    public void onRequestNewCommentAlarmState() {
        checkInterestArticleState();
    }

    /**
     * Opens the comment author's profile in the cafe given by this page's grpcode.
     */
    public void onRequestGoUserProfile(final Comment comment) {
        rootMediator.onRequestGoUserProfile(pageInfo.getGrpcode(), comment.userid, comment.regDateTime);
    }

    @Override
    public void onPageSelected() {
        // Loads only while the page is not marked displayed.
        if (!isDisplayed) {
            initPage();
        }
    }

    @Override
    public void onPageUnSelected() {
        // Clearing the flag makes the next selection run initPage again; pending commands are
        // cancelled.
        isDisplayed = false;

        view.clearView();

        articleCommandManager.cancel();
    }

    @Override
    public void onCommentsItemClick(final Comment comment, final int position) {
        // Comments on external articles never open a menu, and a second tap is ignored while a
        // menu is showing.
        if (articleType.isExternalArticle()) {
            return;
        }

        if (popUpMenu != null && popUpMenu.isShowing()) {
            return;
        }

        sendTiaraForComment();

        onRequestHideCommentWrite();

        // The article field is dereferenced here and below, so it must already be loaded.
        logToKibanaWhenCurrentMemberIsNull(article, comment);

        // The menu is built only when RoleHelper allows it for this article and comment. Its click
        // listener also gets the mediator's article-event listener for this page.
        if (RoleHelper.isEnableShowCommentMenu(article, comment)) {
            popUpMenu = new CommentPopUpMenu.Builder()
                    .setBoard(article.getBoard())
                    .setComment(comment)
                    .setMember(article.getMember())
                    .setArticleOwnerId(article.getUserid())
                    .setOnClickListener(new CommentPopUpClickListener(this, comment, rootMediator.getOnArticleEventListener(pageInfo.getFldid(), pageInfo.getDataid())))
                    .create(getActivity());

            popUpMenu.show();
        }
    }

    private void logToKibanaWhenCurrentMemberIsNull(final Article article, final Comment currentComment) {
        // Sends a "MemberNotExist" log when the article has no member or an empty member id; the
        // message is the article info plus "_cmt:" and the comment depth, for example "_cmt:1".
        if (article.getMember() == null || CafeStringUtil.isEmpty(article.getMember().getUserid())) {
            String currentArticleInfo = article.getCurrentArticleInfo();
            new AppStateSender(getActivity()).sendLog("MemberNotExist", currentArticleInfo + "_cmt:" + currentComment.getCmtdepth());
        }
    }

    @Override
    public void onAttachImageClick(final Comment comment) {
        // "MD" and "MY" movies go to two different players, and any other movie type does nothing.
        // A comment without a movie opens its single image as a one-item list.
        if (comment.hasMovie()) {
            String movieType = comment.getMovieType();
            if ("MD".equals(movieType)) {
                articleHelper.onTvPotVideoPlay(comment.getFileKey());
            } else if ("MY".equals(movieType)) {
                articleHelper.onYoutubeVideoPlay(comment.getFileKey());
            }
        } else {
            String url = comment.getDownUrl();
            ArrayList<String> list = new ArrayList<String>();
            list.add(url);
            articleHelper.loadImageList(url, list, true, ArticleHelper.extractMimeTypeInfoFromAddfiles(comment.addfiles));
        }
    }

    @Override
    public void onProfileClick(final Comment comment) {
        // Deleted comments, comments without a username and external articles never open a
        // profile.
        if (RoleHelper.isDeletedComment(comment) || CafeStringUtil.isEmpty(comment.username)) {
            return;
        }

        if (articleType.isExternalArticle()) { // 외부글의 경우 프로필보기 막음
            return;
        }

        sendTiaraForComment();

        rootMediator.onRequestGoUserProfile(pageInfo.getGrpcode(), comment.userid, comment.regDateTime);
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
    public void goMoreContentView() {
        view.goToComment();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // An open comment menu is dismissed before the configuration change is handled.
        if (popUpMenu != null && popUpMenu.isShowing()) {
            popUpMenu.dismiss();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Downloads images from the web view using the article's copy; this runs only when both
        // the view and the article exist.
        if (view != null && article != null) {
            imageDownloader.download(view.getWebView(), article.getCopy());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses commands to match the resumeCommand call in onResume.
        CommandManager.pauseCommand(getActivity());

        if (view != null) {
            view.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The view is stopped only when the activity is finishing, not on an ordinary stop.
        if (getActivity().isFinishing()) {
            if (view != null) {
                view.onStop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        removeArticleEventListener();
    }

    @Override
    public void onDestroy() {
        // Removes the article-event and back-press registrations, then clears the command manager
        // before calling super.
        removeArticleEventListener();

        if (rootMediator != null) {
            rootMediator.removeBackPressedListeners(this);
        }

        articleCommandManager.removeCommend();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // 메모리 이슈 때문에 메모리 할당 해제
        if (view != null) {
            // Frees the view's memory when the system reports low memory.
            view.freeMemory();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when the view, the comment menu or the comment form consumed the press,
        // and true when none of them did. Exceptions from dismissing the menu are ignored.
        boolean result = false;

        if (view == null || !view.onBackPressed()) {
            if (popUpMenu != null && popUpMenu.isShowing()) {
                try {
                    popUpMenu.dismiss();
                } catch (Exception e) {
                    // Do nothing.
                }
            } else if (view != null && view.isShowingCommentWriteForm()) {
                view.hideForm();
            } else {
                result = true;
            }
        }

        return result;
    }

    public boolean isExist(final String dataid) {
        // A null dataid never matches.
        return dataid != null && dataid.equals(pageInfo.getDataid());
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

    private void addArticleEventListener() {
        if (rootMediator != null) {
            // Keyed by this page's fldid and dataid.
            rootMediator.setOnArticleEventListener(pageInfo.getFldid(), pageInfo.getDataid(), this);
        }
    }

    private void removeArticleEventListener() {
        if (rootMediator != null) {
            rootMediator.removeOnArticleEventListener(pageInfo.getFldid(), pageInfo.getDataid());
        }
    }

    // 티아라 Method
    public void sendTiara() {
        // Picks one of three page-view categories: memo mode, external article, or general board.
        if (isMemo(pageInfo.getMode())) {
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|BOARD_MEMO", "BOARD_VIEW", pageInfo.getTiaraQuery());
        } else if (articleType.isExternalArticle()) {
            TiaraUtil.pageViewWithQuery(getActivity(), "TOP|APP_HOME", "HOT_ARTICLES_VIEW", pageInfo.getTiaraQuery());
        } else {
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", pageInfo.getTiaraQuery());
        }
    }

    private void sendTiaraForComment() {
        // Mode "C" selects the memo category; every other mode is counted as a general board.
        if ("C".equals(pageInfo.getMode())) {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_list");
        } else {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_list");
        }
    }

    public void resetCommand() {
        // Resets both the article command and the comment command.
        articleCommandManager.resetArticleCommend();
        articleCommandManager.resetCommentCommend();
    }

    private boolean isMemo(final String fldType) {
        return BoardTypeUtils.isMemo(fldType);
    }

    private boolean isVisibleComment() {
        // Comments are shown unless the content-only setting is on; memo mode always shows them.
        return !settingManager.isContentOnlySetting() || BoardTypeUtils.isMemo(pageInfo.getMode());
    }

    public Article getArticle() {
        return article;
    }

    public ArticlePage getPageInfo() {
        return pageInfo;
    }

    public void setPageNum(final int pageNum) {
        // Changes the key used in later mediator reports for this page.
        this.pageNum = pageNum;
    }
}
