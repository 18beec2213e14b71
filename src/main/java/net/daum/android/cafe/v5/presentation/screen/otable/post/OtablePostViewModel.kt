/*
 * Holds the state of one table post screen. It loads the post and its comments through use cases
 * and turns user actions into use-case calls: recommend, notice, comment-input open or close,
 * block, suspend, delete and report. On success each call either patches the shared post state or
 * emits a one-shot event. postInfoFlow is the central state, and most post-level patches go
 * through the private update helper, where each transform returns null while no post is loaded.
 * Suspension results come back through the feature connected in init, which patches the writer and
 * reloads the comments.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.domain.usecase.comment.AddOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOtablePostCommentRecommendUseCase
import eventbus.OtableEventBus
import eventbus.PostUpdateEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import unnamed.SystemTheme
import unnamed.VisitLogRepository
import net.daum.android.cafe.v5.domain.feature.OcafeFavoriteGuideRepository
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.usecase.block.OcafeBlockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.post.DeleteOtablePostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetWebViewCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetWebViewPostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetUnRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.GetReadPostLatestCommentIdUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostAndCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CloseCommentInputUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase
import net.daum.android.cafe.v5.domain.usecase.user.OpenCommentInputUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.v5.domain.usecase.notice.RegisterNoticeUseCase
import net.daum.android.cafe.v5.domain.usecase.notice.UnregisterNoticeUseCase
import postevent.CommentWriterOpenEvent
import postevent.PostDeleted
import postevent.ProfileCheckNeeded
import report.OtableReportEvents

class OtablePostViewModel(
    private val handle: SavedStateHandle,
    private val getWebViewPostUseCase: GetWebViewPostUseCase,
    private val getWebViewCommentsUseCase: GetWebViewCommentsUseCase,
    private val setRecommendPostUseCase: SetRecommendPostUseCase,
    private val setUnRecommendPostUseCase: SetUnRecommendPostUseCase,
    private val recommendCommentUseCase: AddOtablePostCommentRecommendUseCase,
    private val unRecommendCommentUseCase: DeleteOtablePostCommentRecommendUseCase,
    private val deletePostUseCase: DeleteOtablePostUseCase,
    private val blockUserUseCase: OcafeBlockProfileUseCase,
    private val unblockUserUseCase: OcafeUnblockProfileUseCase,
    private val checkBlockedProfileUseCase: DefaultCheckBlockedProfileUseCase,
    private val updateReadPostAndCommentUseCase: UpdateReadPostAndCommentUseCase,
    private val getReadPostLatestCommentIdUseCase: GetReadPostLatestCommentIdUseCase,
    private val otableProfileSuspendFeature: OtableProfileSuspendFeature,
    private val ocafeFavoriteGuideRepository: OcafeFavoriteGuideRepository,
    private val openCommentInputUseCase: OpenCommentInputUseCase,
    private val closeCommentInputUseCase: CloseCommentInputUseCase,
    private val registerNoticeUseCase: RegisterNoticeUseCase,
    private val unregisterNoticeUseCase: UnregisterNoticeUseCase,
    private val postUpdateEventBus: PostUpdateEventBus,
    private val otableEventBus: OtableEventBus,
    private val visitLogRepository: VisitLogRepository,
    private val getFavoriteTableListUseCase: GetUserSideMenuUseCase,
    val tableId: Long,
    val postId: String,
) : CafeStateViewModel() {

    // Read from saved state with !!, so construction throws if "VIEW_TYPE" is absent. Its host is
    // sent with every post load.
    val viewType: OtablePostViewType = handle["VIEW_TYPE"]!!
    val isNormalViewType = viewType == OtablePostViewType.NORMAL
    // Also required in saved state; it is passed unchanged to each post load.
    private val searchContext: String = handle["SEARCH_CTX"]!!

    val postInfoFlow = CafeFlow.stateFlow<PostInfo?>(null)
    val errorLayoutStatusFlow = CafeFlow.stateFlow(ErrorLayoutType.NONE)

    // Loaded info wins over any error layout, and an error wins over loading. Example: with
    // postInfo null and errorLayoutStatusFlow NONE the screen reads Loading; once loadPost sets
    // the info it reads Success whatever the error flow holds.
    val uiState: Flow<CafeAsyncState<PostInfo>> =
        combine(postInfoFlow, errorLayoutStatusFlow) { postInfo, errorLayoutType ->
            when {
                postInfo != null -> CafeAsyncState.Success(postInfo)
                errorLayoutType != ErrorLayoutType.NONE -> CafeAsyncState.Error(CafeStateError.error(errorLayoutType))
                else -> CafeAsyncState.Loading()
            }
        }
    // Replaced as a whole on every successful fetchComments; startWriteComment searches this value
    // for the reply target.
    val commentsFlow = CafeFlow.stateFlow(PostCommentsState())
    val pageTypeEvent = CafeFlow.sharedFlow<OtablePostTabBarType>()

    val isNightMode = CafeFlow.stateFlow(SystemTheme.isNightMode())

    val bottomTabBarState = CafeFlow.stateFlow(OtablePostBottomTabBarState())
    // Carries the new unrecommend value; no field of the post state records it.
    val unRecommendToggleEvent = CafeFlow.sharedFlow<Boolean>()
    val updateCommentEvent = CafeFlow.sharedFlow<CommentEditState>()
    // Typed Any because it carries both ProfileCheckNeeded and
    // CommentWriterOpenEvent.ReplyRequested.
    val openCommentWriterEvent = CafeFlow.sharedFlow<Any>()
    val otablePostDeletedEvent = CafeFlow.sharedFlow<PostDeleted>()
    val reportEvent = CafeFlow.sharedFlow<OtableReportEvents>()
    val showFavoriteGuidePopupEvent = CafeFlow.sharedFlow<Unit>()

    // Set by loadAndUpdateLatestCommentId to the id stored before the newest read mark, so it
    // still points at the earlier last-read comment.
    var previousLatestCommentId = LastReadCommentId()

    val json = Json {}

    // Reading removes the entry from the saved state, so the value is handed out once; a second
    // read gives null until it is set again.
    var fileSrc: String?
        get() = handle.remove("FILE_SRC")
        set(value) {
            handle["FILE_SRC"] = value
        }

    init {
        // Each suspend or unsuspend result, whichever method started it, is routed into
        // updatePostWithSuspendProfile for as long as scope lives.
        otableProfileSuspendFeature.connectFlow(this).resultEvent
            .onEach { updatePostWithSuspendProfile(it.profileId, it.status) }
            .launchIn(scope)
    }

    // On success the steps run in order: tab bar type, clear error, post info, then the read mark.
    // finishViewOnError is forwarded to the error handling of collectWithState.
    fun loadPost(
        finishViewOnError: Boolean,
        resetIsNightMode: Boolean = false,
    ) = launch {
        // Done before the request because isNightMode.value is sent with it and picks the page
        // theme.
        if (resetIsNightMode) emit(isNightMode, SystemTheme.isNightMode())

        getWebViewPostUseCase(tableId, postId, viewType.host, searchContext, isNightMode.value)
            .showLoading()
            .onSuccess { model ->
                val postInfo = PostInfo.from(model)
                // The bar's kind is set before the post info, so the layout is chosen before
                // content fills it.
                emit(
                    pageTypeEvent,
                    OtablePostTabBarType.from(postInfo, checkBlockedProfileUseCase.prepare()(postInfo.writerProfileId)),
                )
                // Clears any earlier error so it does not outlive a successful reload.
                emit(errorLayoutStatusFlow, ErrorLayoutType.NONE)
                emit(postInfoFlow, postInfo)
                // Marks the post as read up to its latest comment; see previousLatestCommentId.
                loadAndUpdateLatestCommentId(postInfo.latestCommentId)
            }
            .collectWithState(ErrorHandleParam.finishViewOnError(finishViewOnError))
    }

    // Leaves the post untouched when none is loaded or the profile is not its writer, yet
    // requestComments still runs in both cases.
    fun updatePostWithSuspendProfile(profileId: String, status: WriterSuspendStatus) = launch {
        update(postInfoFlow) { postInfo ->
            if (postInfo == null || postInfo.writerProfileId != profileId) return@update postInfo

            postInfo.copy(
                writer = postInfo.writer.copy(suspendStatus = status)
            )
        }
        requestComments()
    }

    // Uses the comment's rootCommentId, so a reply marks its thread root as read rather than
    // itself.
    fun updateLatestCommentid(postComment: OtablePostComment) = launch {
        loadAndUpdateLatestCommentId(postComment.rootCommentId)
    }

    // Keeps the previously read latest comment before marking the post and comment as read.
    private suspend fun loadAndUpdateLatestCommentId(rootCommentId: String) {
        val table = ReadUnreadCheckable.createTableParam(tableId, postId)
        // Must run before the update below, or it would read back the id that call has just
        // stored.
        previousLatestCommentId = getReadPostLatestCommentIdUseCase(table)
        updateReadPostAndCommentUseCase(table, rootCommentId)
    }

    // The guide is counted only when the table is not a favorite and the favorite-table limit is
    // not reached; the repository decides through the callback whether the popup event fires.
    fun visitOtablePost(favoriteState: FavoriteState) = launch {
        // The visit log (unnamed.VisitLogRepository) keeps cafe home/board/article visits only; it
        // has no kind for a table post, so only the favorite guide below counts this visit.

        if (!favoriteState.isFavorite && !getFavoriteTableListUseCase.isLimitFavoriteTable()) {
            ocafeFavoriteGuideRepository.visitOcafePost(tableId, postId) {
                emit(showFavoriteGuidePopupEvent, Unit)
            }
        }
    }

    fun postponeFavoriteGuidePopup() = launch {
        ocafeFavoriteGuideRepository.postponeFavoriteGuidePopup(tableId)
    }

    // The focus id goes to PostCommentsState.from, which gets it for the fresh list, as after a
    // comment recommend.
    fun requestComments(focusRequestedCommentId: String? = null) = launch {
        fetchComments(focusRequestedCommentId)
    }

    private suspend fun fetchComments(focusRequestedCommentId: String?) {
        // The blocked-profile checker is prepared anew on each fetch, so blocks and unblocks made
        // since the last fetch are applied to the list.
        getWebViewCommentsUseCase(tableId, postId)
            .showLoading()
            .onSuccess { comments ->
                emit(
                    commentsFlow,
                    PostCommentsState.from(comments, checkBlockedProfileUseCase.prepare(), focusRequestedCommentId),
                )
            }
            .collectWithState()
    }

    // Flips the flag synchronously without reloading; the post content keeps the theme it was
    // requested with until loadPost runs again.
    fun toggleNightMode() {
        isNightMode.tryEmit(!isNightMode.value)
    }

    // Each bar setter copies the current bar state and changes a single field, leaving the others
    // as they were.
    fun setBottomTabBarCommentCount(commentCount: Int) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(commentCount = commentCount))
    }

    fun setBottomTabBarVisible(isVisible: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isVisible = isVisible))
    }

    fun setBottomTabBarType(pageType: OtablePostTabBarType) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(pageType = pageType))
    }

    fun setBottomTabBarMoreEnabled(enabled: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isMoreEnabled = enabled))
    }

    // On success the post's commentInputClosed takes the requested status, OPEN or CLOSED.
    fun requestChangeCommentInput(toStatus: CommentInputStatus) = launch {
        when (toStatus) {
            CommentInputStatus.OPEN -> openCommentInputUseCase(tableId, postId)
            CommentInputStatus.CLOSED -> closeCommentInputUseCase(tableId, postId)
        }.onSuccess {
            onUpdateCommentInputClosed(toStatus)
        }.collectWithState()
    }

    // Stores the given status in the post info; nothing changes while no post is loaded.
    fun onUpdateCommentInputClosed(commentInputStatus: CommentInputStatus) = launch {
        update(postInfoFlow) { postInfo ->
            postInfo?.copy(commentInputClosed = commentInputStatus)
        }
    }

    // Throws NullPointerException when called before a post has loaded.
    fun requirePostInfo(): PostInfo = postInfoFlow.value!!

    // Emits the post info made by [transform] from the current one (null: none loaded).
    private suspend fun update(flow: CafeStateFlow<PostInfo?>, transform: (PostInfo?) -> PostInfo?) {
        emit(flow, transform(flow.value))
    }

    // Without a Kakao access token it logs out, asks for a profile check and stops. Otherwise
    // fetchComments is awaited first, so the reply target is looked up in the fresh list. A null
    // or unknown parentCommentId yields ReplyRequested(null).
    fun startWriteComment(parentCommentId: String? = null) = launch {
        if (LoginFacade.getKakaoAccessToken().isNullOrEmpty()) {
            LoginFacade.startLogout()
            emit(openCommentWriterEvent, ProfileCheckNeeded)
            return@launch
        }

        fetchComments(null)

        val targetComment = parentCommentId?.let {
            commentsFlow.value.comments.find { it.commentId == parentCommentId }
        }

        emit(openCommentWriterEvent, CommentWriterOpenEvent.ReplyRequested(targetComment))
    }

    // Returns silently when no post is loaded or the post has no writer profile id.
    fun requestSuspendPostWriter(toStatus: WriterSuspendStatus) {
        val postInfo = postInfoFlow.value ?: return
        val writerProfileId = postInfo.writerProfileId ?: return

        requestSuspendProfile(writerProfileId, toStatus)
    }

    // The outcome is not handled here; it returns through the resultEvent collected in init.
    fun requestSuspendProfile(profileId: String, toStatus: WriterSuspendStatus) = launch {
        when (toStatus) {
            WriterSuspendStatus.SUSPENDED -> otableProfileSuspendFeature.suspendProfile(tableId, profileId)
            WriterSuspendStatus.NORMAL -> otableProfileSuspendFeature.unsuspendProfile(tableId, profileId)
        }
    }

    // Registering sends this post's id, while unregistering sends only the table id. On success
    // the local notice state follows toNotice.
    fun requestNoticePost(toNotice: Boolean) = launch {
        (if (toNotice) registerNoticeUseCase(tableId, postId) else unregisterNoticeUseCase(tableId))
            .onSuccess {
                onUpdateNotice(if (toNotice) postId else null)
            }
            .collectWithState()
    }

    // isNoticePost is derived from the id. Example: with postId "p1", noticePostId "p1" gives
    // true, and null or another id gives false.
    fun onUpdateNotice(noticePostId: String?) = launch {
        update(postInfoFlow) { postInfo ->
            postInfo?.copy(noticePostId = noticePostId, isNoticePost = noticePostId == postId)
        }
    }

    // The new count is based on the post info captured before the call. Example: count 10 and
    // didIRecommend false gives toValue true and count 11; from true it gives false and count 9.
    fun toggleRecommendPost(didIRecommend: Boolean) {
        val postInfo = postInfoFlow.value ?: return
        val toValue = !didIRecommend

        setRecommendPostUseCase(tableId, postId, toValue)
            .onSuccess {
                onUpdateRecommendCount(postInfo.recommendCount + if (toValue) 1 else -1, didIRecommend = toValue)
            }
            .launchInScopeWithState()
    }

    // Only the event reports the outcome; the post state is not touched.
    fun toggleUnRecommendPost(didIUnRecommend: Boolean) {
        val toValue = !didIUnRecommend

        setUnRecommendPostUseCase(tableId, postId, toValue)
            .onSuccess {
                emit(unRecommendToggleEvent, toValue)
            }
            .launchInScopeWithState()
    }

    fun onUpdateRecommendCount(recommendCount: Int, didIRecommend: Boolean) = launch {
        update(postInfoFlow) { postInfo ->
            postInfo?.copy(
                recommendCount = recommendCount,
                didIRecommend = didIRecommend,
            )
        }
    }

    // doNext runs only when input is not closed; with no post loaded, isCommentInputClosed is
    // false, so doNext runs.
    fun checkCommentInputClosedAndAlert(doNext: () -> Unit) {
        when (isCommentInputClosed()) {
            true -> showAlertMessageEvent.tryEmit(
                CafeStateViewModel.AlertMessage(
                    CafeStateError.message(R.string.OtableDetailsFragment_alert_message_comment_input_closed)
                )
            )

            false -> doNext()
        }
    }

    fun isCommentInputClosed(): Boolean = postInfoFlow.value?.commentInputClosed == CommentInputStatus.CLOSED

    // When didIRecommend is true the recommend is removed, otherwise added. On success the
    // comments reload focused on this comment.
    fun recommendComment(commentId: String, didIRecommend: Boolean) = launch {
        (if (didIRecommend) {
            unRecommendCommentUseCase(tableId, postId, commentId)
        } else {
            recommendCommentUseCase(tableId, postId, commentId)
        }).onSuccess {
            requestComments(commentId)
        }.collectWithState()
    }

    // On success the screen is told that this post was deleted.
    fun deleteThisPost() {
        deletePostUseCase(tableId, postId)
            .onSuccess {
                emit(otablePostDeletedEvent, PostDeleted(postId))
            }
            .launchInScopeWithState()
    }

    // Reporting only emits an event carrying the table and post ids; no use case is called here.
    fun reportThisPost() {
        reportEvent.tryEmit(OtableReportEvents.ReportPost(tableId, postId))
    }

    fun reportComment(commentId: String) {
        reportEvent.tryEmit(OtableReportEvents.ReportCommentEvent(tableId, postId, commentId))
    }

    // Patches only the count on the post info; it does nothing while no post is loaded.
    fun onUpdateCommentCount(commentCount: Int) = launch {
        update(postInfoFlow) { postInfo ->
            postInfo?.copy(commentCount = commentCount)
        }
    }

    // After blocking the writer, the post reloads without closing the view on error, so the tab
    // bar type is derived again with the new block state.
    fun blockThisPost() = launch {
        val postInfo = postInfoFlow.value ?: return@launch
        val writerProfileId = postInfo.writerProfileId ?: return@launch

        blockUserUseCase(writerProfileId).onSuccess {
            loadPost(finishViewOnError = false)
        }.collectWithState()
    }

    // On success the comments reload so the newly blocked profile is applied to the list.
    fun blockUserProfile(profileId: String) = launch {
        blockUserUseCase(profileId).onSuccess {
            requestComments()
        }.collectWithState()
    }

    // On success the comments reload so the unblocked profile's entries are shown normally again.
    fun unblockUserProfile(profileId: String) = launch {
        unblockUserUseCase(profileId).onSuccess {
            requestComments()
        }.collectWithState()
    }
}
