/*
 * Drives one article screen: public methods become ArticleViewAction values that either change the
 * ArticleViewUiState held by the store or, once the state is read, send one
 * ShowCommentWriteFormState event to the fragment. Loading an article fills in a missing group
 * code and fetches the article for the current theme. Each loading, success or error step is
 * folded into the state; on success it sends ShowArticle and records read progress, and only after
 * that fetches the bookmark state for logged-in users. Comments are fetched and deleted on their
 * own and reported through RenderComments, while login, bookmark, error layout and tab bar
 * visibility reach the view as flows.
 */
package net.daum.android.cafe.activity.articleview.article

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.domain.usecase.GetBookmarkStateUseCase
import net.daum.android.cafe.domain.usecase.GetCommentsUseCase
import net.daum.android.cafe.domain.usecase.GetGrpCodeFromGrpIdUseCase
import net.daum.android.cafe.extension.launchWithLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import unnamed.CafeApiProvider
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.errorLayoutIfShowing
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.base.CafeStoreState
import net.daum.android.cafe.v5.presentation.base.ignoreCommonError
import unnamed.GetArticleUseCase
import unnamed.BottomTabBarState
import unnamed.CafeTextUtils
import unnamed.CommentsMenuClick
import unnamed.DownLoadAddFile
import unnamed.Finish
import unnamed.LoadArticleImageList
import unnamed.LoadCommentImageList
import unnamed.OnCreateContextMenu
import unnamed.OpenBoard
import unnamed.OpenCommentProfile
import unnamed.OpenWriterProfile
import unnamed.RenderComments
import unnamed.SendReport
import unnamed.ShowArticle
import unnamed.ShowCommentWriteForm
import unnamed.ShowCommentWriteFormState
import unnamed.ShowCommentsView
import unnamed.ShowMoreDialog
import unnamed.ShowShareDialog
import unnamed.ToggleBookmark
import unnamed.UpdateViewMode
import unnamed.VisitCafe
import login.GetLoginStateUseCase
import unnamed.ReadUnreadDelegateImpl
import unnamed.SystemTheme

/**
 * The store starts from the article data, view type and group id alone; the article itself stays
 * null until loadArticle succeeds, so article-bound actions are ignored until then. Read and
 * unread calls go to readUnreadDelegate.
 */
class ArticleViewModel(
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val getGrpCodeFromGrpIdUseCase: GetGrpCodeFromGrpIdUseCase,
    private val getArticleUseCase: GetArticleUseCase,
    private val getBookmarkStateUseCase: GetBookmarkStateUseCase,
    private val getCommentsUseCase: GetCommentsUseCase,
    private val readUnreadDelegate: ReadUnreadDelegateImpl,
    articleData: ArticleData,
    viewType: ArticleViewType,
    grpId: String
) : CafeStateStoreViewModel<ArticleViewUiState, ShowCommentWriteFormState>(
    initialState = ArticleViewUiState(
        articleData = articleData,
        viewType = viewType,
        grpId = grpId,
    )
),
    ReadUnreadDelegate<ReadUnreadCheckable> by readUnreadDelegate {

    /**
     * Starts as a default LastReadCommentId and is replaced on every successful article load with
     * the value stored before that visit was recorded.
     */
    var previousLastReadCommentId = LastReadCommentId()
    var prevOrientation: Int? = null

    /**
     * Pairs whether bookmarking is enabled with whether the article is bookmarked. Lazily starts
     * mapping at the first collector, and false to false is shown until a state arrives.
     */
    val bookmark = stateFlow
        .map { it.isBookmarkEnabled() to it.isBookmarked }
        .stateIn(scope, SharingStarted.Lazily, false to false)

    /**
     * Null until a state whose async state shows an error layout is mapped.
     */
    val errorLayout = stateFlow.map { it.state.errorLayoutIfShowing() }.stateIn(scope, SharingStarted.Lazily, null)

    /**
     * Kept outside the store state, so changing tab bar visibility neither triggers nor is reset
     * by a store update.
     */
    val bottomTabBarState = CafeFlow.stateFlow(BottomTabBarState(viewType))

    init {
        launch {
            // collectLatest keeps loginState current for the life of the scope; loadBookmarkState
            // reads it to decide whether to ask the server at all.
            getLoginStateUseCase().collectLatest { loginState ->
                setState { copy(loginState = loginState) }
            }
        }
    }

    /** Collects the screen's events (ShowCommentWriteFormState) while owner is started. */
    fun launchWithLifecycle(owner: LifecycleOwner, action: suspend (ShowCommentWriteFormState) -> Unit): Job =
        eventFlow.launchWithLifecycle(owner, action = action)

    /**
     * Turns an action into the event the fragment handles, read from the state after the reducers
     * already queued. Actions that need a loaded article do nothing before it has loaded.
     */
    private fun withState(action: ArticleViewAction) = withState { state ->
        val article = state.articleData.article
        // A null event means nothing is sent, either because the action only triggers a reload or
        // because it needs an article or comment that is not there.
        val event: ShowCommentWriteFormState? = when (action) {
            ArticleViewAction.HandleOnBackPressed -> Finish
            ArticleViewAction.ShowCommentWriteForm -> ShowCommentWriteForm(state.articleData)
            ArticleViewAction.OpenCommentsActivity -> ShowCommentsView(state.articleMeta)
            is ArticleViewAction.LoadArticleAt -> {
                // One step toward the page: a lower page is the previous article, a higher one
                // the next; the start page itself reloads nothing.
                val pageInfo = state.articleData.articlePageInfo
                val startPage = pageInfo.startPage
                if (action.newPage != startPage) {
                    // For example, with startPage 3, newPage 2 moves to the previous article and
                    // newPage 4 to the next one; the page info is moved before loadArticle reads
                    // articleMeta from it.
                    if (action.newPage < startPage) pageInfo.setPrevToCurrent() else pageInfo.setNextToCurrent()
                    loadArticle(clearWebView = true)
                }
                null
            }
            is ArticleViewAction.LoadArticleBeforePush -> {
                // The pushed meta replaces the current one first, so the reload below fetches that
                // article.
                state.articleData.articlePageInfo.setCurrentArticleMetaAndCategory(action.articleMeta)
                loadArticle(clearWebView = true)
                null
            }
            else -> if (article == null) null else articleEvent(state, article, action)
        }
        // The event goes out only if the when produced one.
        event?.let { setEvent(it) }
    }

    /**
     * Reached only with a non-null article. Comment actions look up commentSeq in articleData, and
     * an unknown seq yields null, so no event is sent.
     */
    private fun articleEvent(state: ArticleViewUiState, article: Article, action: ArticleViewAction): ShowCommentWriteFormState? =
        when (action) {
            ArticleViewAction.VisitCafe -> VisitCafe(article)
            ArticleViewAction.SendReport -> SendReport(article)
            ArticleViewAction.ToggleBookmark -> ToggleBookmark(article, state.isBookmarked)
            ArticleViewAction.ShowShareDialog -> ShowShareDialog(state.articleMeta, state.viewType, article)
            ArticleViewAction.ShowMoreDialog -> ShowMoreDialog(state.viewType, article, state.isNightMode)
            ArticleViewAction.OpenBoard -> OpenBoard(article)
            ArticleViewAction.OnCreateContextMenu -> OnCreateContextMenu(article.copy)
            ArticleViewAction.OpenWriterProfile -> OpenWriterProfile(article)
            is ArticleViewAction.OpenCommentProfile ->
                state.articleData.getComment(action.commentSeq)?.let { OpenCommentProfile(article, it) }
            is ArticleViewAction.OpenCommentMenu ->
                state.articleData.getComment(action.commentSeq)?.let { CommentsMenuClick(state.viewType, article, it) }
            is ArticleViewAction.DownloadAddFile -> DownLoadAddFile(article, action.addFileUrl)
            is ArticleViewAction.LoadArticleImageList -> LoadArticleImageList(action.imageUrl, article)
            is ArticleViewAction.LoadCommentImageList ->
                state.articleData.getComment(action.commentSeq)?.let {
                    // A null comment list is passed as an empty one.
                    LoadCommentImageList(article, it, state.articleData.comments.orEmpty())
                }
            else -> null
        }

    /** The actions that change the state rather than send an event. */
    private fun setState(action: ArticleViewAction) {
        // Only ToggleNightMode and HandleBookmarkStateResponse change the state here; every other
        // action falls through to the event path.
        when (action) {
            ArticleViewAction.ToggleNightMode -> {
                setState { copy(isNightMode = !isNightMode) }
                // The fragment's content follows the mode the state now holds.
                withState { state -> setEvent(UpdateViewMode(state.isNightMode)) }
            }
            is ArticleViewAction.HandleBookmarkStateResponse -> setState { copy(isBookmarked = action.isBookmarked) }
            else -> withState(action)
        }
    }

    /** Runs block with the state of each successful result, before it is applied. */
    private fun Flow<CafeStoreState<ArticleViewUiState>>.withState(
        block: suspend (ArticleViewUiState) -> Unit,
    ): Flow<CafeStoreState<ArticleViewUiState>> = onEach { storeState ->
        if (storeState.asyncState is CafeAsyncState.Success<*>) block(storeState.state)
    }

    /** Collects the flow here and makes each state it carries the store's. */
    private suspend fun Flow<CafeStoreState<ArticleViewUiState>>.collectAndSetState() {
        // Every emitted state replaces the store's, so loading and error states reach the view as
        // well as the loaded one.
        collect { storeState -> setState { storeState.state } }
    }

    fun visitCafe() {
        withState(ArticleViewAction.VisitCafe)
    }

    fun sendReport() {
        withState(ArticleViewAction.SendReport)
    }

    fun toggleBookmark() {
        withState(ArticleViewAction.ToggleBookmark)
    }

    fun handleOnBackPressed() {
        withState(ArticleViewAction.HandleOnBackPressed)
    }

    fun showShareDialog() {
        withState(ArticleViewAction.ShowShareDialog)
    }

    fun showMoreDialog() {
        withState(ArticleViewAction.ShowMoreDialog)
    }

    fun openBoard() {
        withState(ArticleViewAction.OpenBoard)
    }

    /**
     * Goes through setState, not withState, because the mode is flipped in the store before the
     * event is sent.
     */
    fun toggleNightMode() {
        setState(ArticleViewAction.ToggleNightMode)
    }

    fun showCommentWriteForm() {
        withState(ArticleViewAction.ShowCommentWriteForm)
    }

    fun onCreateContextMenu() {
        withState(ArticleViewAction.OnCreateContextMenu)
    }

    fun handleBookmarkStateResponse(isBookmarked: Boolean) {
        setState(ArticleViewAction.HandleBookmarkStateResponse(isBookmarked))
    }

    fun openCommentsActivity() {
        withState(ArticleViewAction.OpenCommentsActivity)
    }

    /**
     * clearWebView is false for a plain load; the page and push paths pass true, and the flag only
     * rides along in ShowArticle.
     */
    fun loadArticle(clearWebView: Boolean = false) {
        launchWithState { curState ->
            // Resolve the group code from the group id when the state does not carry one yet
            val uiState = curState.ifBlankGrpCode { grpId ->
                getGrpCodeFromGrpIdUseCase(grpId).ignoreCommonError().firstState().data?.grpcode ?: ""
            }
            // Read once per load: it is passed to the use case and stored in the state while
            // loading, so the article and the state agree on the theme.
            val isNightMode = SystemTheme.isNightMode()

            stateValueFlow {
                getArticleUseCase(uiState.articleMeta, isNightMode).onSuccess {
                    // searchCtx is copied from the meta held when the load began onto the fetched
                    // article.
                    it.searchCtx = curState.articleMeta.searchCtx
                }
            }.mapOnEach {
                // The use case's async state is stored as is, whatever step it is in, so the error
                // layout flow can pick up failures.
                @Suppress("UNCHECKED_CAST")
                copy(state = it as CafeAsyncState<Article>)
            }.mapIfSuccess<Article> { article ->
                articleData.setArticle(article)
                // The same articleData instance is updated in place and then stored again with
                // copy.
                copy(articleData = articleData)
            }.mapIfLoading {
                copy(isNightMode = isNightMode)
            }.withState { loadedState ->
                setEvent(ShowArticle(loadedState, clearWebView))
                updateWhenLoadedArticle(loadedState.requireArticle())
            }.collectAndSetState()

            // Starts only after the article flow has finished collecting, and it uses the state
            // taken at the start, with its resolved group code and login state.
            loadBookmarkState(uiState)
        }
    }

    private fun loadBookmarkState(state: ArticleViewUiState) {
        val loginState = state.loginState
        // When logged out no request is made and isBookmarked keeps its current value.
        if (loginState.isLogin) {
            val pcUrl = CafeTextUtils.makePcUrl(state.articleMeta)
            stateValueFlow {
                getBookmarkStateUseCase(pcUrl)
            }.mapIfError {
                // A failed lookup is shown as not bookmarked rather than left unchanged.
                copy(isBookmarked = false)
            }.mapIfSuccess<BookmarkExistResult> { result ->
                copy(isBookmarked = result.isExists)
            }.launchInScopeWithState()
        }
    }

    fun setBottomTabBarVisible(isVisible: Boolean) = launch {
        // Copies the current value, so only visibility changes and the view type set at
        // construction stays.
        bottomTabBarState.emit(bottomTabBarState.value.copy(isVisible = isVisible))
    }

    fun loadArticleAt(newPage: Int) {
        withState(ArticleViewAction.LoadArticleAt(newPage))
    }

    fun openCommentProfile(commentSeq: String) {
        withState(ArticleViewAction.OpenCommentProfile(commentSeq))
    }

    /**
     * insertSeq is not used for the request; it is only handed to RenderComments with the loaded
     * data.
     */
    fun loadComments(insertSeq: Int) {
        launchWithState { curState ->
            val articleMeta = curState.articleMeta
            stateValueFlow {
                // The meta must carry grpcode, fldid and dataid, because !! throws on any null
                // one.
                getCommentsUseCase(articleMeta.grpcode!!, articleMeta.fldid!!, articleMeta.dataid!!).ignoreCommonError()
            }.mapIfSuccess<Comments> { comments ->
                articleData.article?.comment = comments.comment
                // The list is written both onto the article and into articleData together with
                // totalSize, so both hold the same comments.
                articleData.setComments(comments.comment, comments.totalSize)
                copy(articleData = articleData)
            }.withState { loadedState ->
                setEvent(RenderComments(loadedState.articleData, insertSeq))
            }.collectAndSetState()
        }
    }

    /** Deletes the comment on the server, then reloads the comments; a failure leaves them as shown. */
    fun deleteComment(comment: Comment) {
        // Reads the state directly instead of through launchWithState, so the meta is the one
        // current at the time of the call.
        val meta = currentState.articleMeta
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // a success reloads the comments with insertSeq 0.
        CafeApiProvider.pageApi.deleteComment(meta.grpcode, meta.fldid, meta.dataid, comment.seq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadComments(0) }, { })
    }

    fun openCommentMenu(commentSeq: String) {
        withState(ArticleViewAction.OpenCommentMenu(commentSeq))
    }

    fun openWriterProfile() {
        withState(ArticleViewAction.OpenWriterProfile)
    }

    fun downloadAddFile(addFileUrl: String) {
        withState(ArticleViewAction.DownloadAddFile(addFileUrl))
    }

    fun loadArticleImageList(imageUrl: String) {
        withState(ArticleViewAction.LoadArticleImageList(imageUrl))
    }

    fun loadCommentImageList(commentSeq: String) {
        withState(ArticleViewAction.LoadCommentImageList(commentSeq))
    }

    fun loadArticleBeforePush(articleMeta: ArticleMeta) {
        withState(ArticleViewAction.LoadArticleBeforePush(articleMeta))
    }

    /**
     * Read tracking runs in its own coroutine, so the page info update below does not wait for it.
     */
    private fun updateWhenLoadedArticle(article: Article) {
        launch {
            loadAndUpdateLastReadCommentId(article)
        }
        CafePageInfoUtils.updateCafePageInfo(article.grpcode, article.fldid, article.dataidToString)
    }

    override suspend fun getPostLastCommentId(content: ReadUnreadCheckable): LastReadCommentId =
        readUnreadDelegate.getPostLastCommentId(content)

    /**
     * 현재 게시물에 대한 읽기 정보를 업데이트하는 메소드
     */
    private suspend fun loadAndUpdateLastReadCommentId(article: Article) {
        // The stored id is fetched before the new visit is inserted, so it keeps the last comment
        // read on an earlier visit.
        previousLastReadCommentId = getPostLastCommentId(
            ReadUnreadCheckable.createCafeParam(
                article.grpid,
                article.fldid,
                article.dataid.toString()
            )
        )
        // A null latestCmtdataid is passed as null rather than as text.
        insertReadPostAndComment(
            article.readUnreadCheckable,
            article.latestCmtdataid?.toString()
        )
    }

    /**
     * Hilt's assisted factory of this view model: the fragment passes the article data built from
     * its ARTICLE_META argument, the view type and the GRPID argument ("" when absent).
     */
    interface Factory {
        /**
         * grpId is the id loadArticle turns into a group code when the article meta has none.
         */
        fun create(articleData: ArticleData, viewType: ArticleViewType, grpId: String): ArticleViewModel
    }
}
