package net.daum.android.cafe.activity.articleview.article

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.model.errorLayoutIfShowing
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.GetArticleUseCase
import unnamed.BookmarkStateUseCase
import unnamed.BottomTabBarState
import unnamed.CommentsUseCase
import unnamed.GrpCodeFromGrpIdUseCase
import unnamed.HandleSuccessArticleView
import unnamed.HandleSuccessCommentView
import unnamed.LoginState
import login.GetLoginStateUseCase
import unnamed.ReadUnreadDelegateImpl
import unnamed.SystemTheme
import unnamed.makePcUrl

class ArticleViewModel(
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val getGrpCodeFromGrpIdUseCase: GrpCodeFromGrpIdUseCase,
    private val getArticleUseCase: GetArticleUseCase,
    private val getBookmarkStateUseCase: BookmarkStateUseCase,
    private val getCommentsUseCase: CommentsUseCase,
    private val readUnreadDelegate: ReadUnreadDelegateImpl,
    articleData: ArticleData,
    viewType: ArticleViewType,
    grpId: String
) : CafeStateStoreViewModel<ArticleViewUiState, ArticleViewEffect>(
    initialState = ArticleViewUiState(
        articleData = articleData,
        viewType = viewType,
        grpId = grpId,
    )
),
    ReadUnreadDelegate<ReadUnreadCheckable> by readUnreadDelegate {

    /**
     * Filled in each time an article loads and holds the last read comment before this visit.
     */
    var previousLastReadCommentId = LastReadCommentId()
    var prevOrientation: Int? = null

    /**
     * Pairs whether bookmarking is offered with whether the article is bookmarked; it starts as
     * both false until first collected.
     */
    val bookmark = stateFlow
        .map { it.isBookmarkEnabled to it.isBookmarked }
        .stateIn(scope, SharingStarted.Lazily, false to false)

    val errorLayout = stateFlow.map { it.state.errorLayoutIfShowing() }.stateIn(scope, SharingStarted.Lazily, null)

    val bottomTabBarState = CafeFlow.stateFlow(BottomTabBarState(viewType))

    init {
        // The login state is kept current for the whole life of the view model; a newer login
        // state replaces one still being handled.
        launch {
            getLoginStateUseCase().collectLatest { loginState ->
                setState { copy(loginState = loginState) }
            }
        }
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

    fun loadArticle(clearWebView: Boolean = false) {
        launchWithState { curState ->
            // Resolve the group code from the group id when the state does not carry one yet
            val uiState = curState.ifBlankGrpCode { grpId ->
                ignoreCommonError(getGrpCodeFromGrpIdUseCase(grpId)).firstState().data?.grpcode ?: ""
            }
            // Read once before the request so the same theme value is sent to the use case and
            // stored while loading.
            val isNightMode = SystemTheme.isNightMode()

            stateValueFlow {
                getArticleUseCase(uiState.articleMeta, isNightMode).onSuccess {
                    // The search context is taken from the state captured before the group code
                    // lookup; the fetched article does not carry it, so it is copied over to
                    // survive reloads.
                    it.setSearchCtx(curState.articleMeta.searchCtx)
                }
            }.mapOnEach {
                copy(state = it)
            }.mapIfSuccess { article ->
                articleData.setArticle(article)
                copy(articleData = articleData)
            }.mapIfLoading {
                copy(nightMode = isNightMode)
            }.withState { loadedState ->
                setEvent(HandleSuccessArticleView(loadedState, clearWebView))
                // Requires a loaded article; called only from the success path, after the view
                // event is sent.
                updateWhenLoadedArticle(loadedState.requireArticle())
            }.collectAndSetState()

            // Runs after the article flow is collected, using the state with the resolved group
            // code but the login state from when this load began.
            loadBookmarkState(uiState)
        }
    }

    private fun loadBookmarkState(state: ArticleViewUiState) {
        val loginState = state.loginState
        // Only a logged-in user with data gets a bookmark lookup; otherwise the bookmark flag
        // keeps its previous value.
        if (loginState is LoginState.LoggedIn.WithData) {
            loginState.data
            val pcUrl = makePcUrl(state.articleMeta)
            launchInScopeWithState(
                stateValueFlow {
                    getBookmarkStateUseCase(pcUrl)
                }.mapIfError {
                    copy(isBookmarked = false)
                }.mapIfSuccess { result ->
                    copy(isBookmarked = result.isExists)
                }
            )
        }
    }

    /**
     * Emits a copy so only visibility changes and the view type is kept.
     */
    fun setBottomTabBarVisible(isVisible: Boolean) = launch {
        bottomTabBarState.emit(bottomTabBarState.value.copy(isVisible = isVisible))
    }

    fun loadArticleAt(newPage: Int) {
        withState(ArticleViewAction.LoadArticleAt(newPage))
    }

    fun openCommentProfile(commentSeq: String) {
        withState(ArticleViewAction.OpenCommentProfile(commentSeq))
    }

    fun loadComments(insertSeq: Int) {
        launchWithState { curState ->
            val articleMeta = curState.articleMeta
            stateValueFlow {
                ignoreCommonError(
                    getCommentsUseCase(articleMeta.grpcode!!, articleMeta.fldid!!, articleMeta.dataid!!)
                )
            }.mapIfSuccess { comments ->
                articleData.article?.setComment(comments.comment)
                articleData.setComments(comments.comment, comments.totalSize)
                copy(articleData = articleData)
            }.withState { loadedState ->
                setEvent(HandleSuccessCommentView(loadedState.articleData, insertSeq))
            }.collectAndSetState()
        }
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
        // Stored before marking the post read, so the previous read position is still there for
        // telling old comments from new ones.
        previousLastReadCommentId = getPostLastCommentId(
            ReadUnreadCheckable.createCafeParam(
                article.grpid,
                article.fldid,
                article.dataid.toString()
            )
        )
        // Marks the post and its latest comment as read; a missing latest comment id is passed as
        // null.
        insertReadPostAndComment(
            article.readUnreadCheckable,
            article.latestCmtdataid?.toString()
        )
    }
}
