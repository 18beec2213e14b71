/*
 * Holds the comments of one post, identified by tableId and postId, and drives loading, paging,
 * refreshing and editing them. All list data lives in commentsListFlow as a CommentListWithMeta,
 * which bundles the comments with paging flags, the total count, a read-up-to-here marker and a
 * pending scroll target; the private update helper changes a copy and emits it. Fetch entry points
 * run through launchForFetching, and a full fetch first resets the list, then loads either around
 * a saved target comment or one page from one end. After loading, the newest non-deleted comment
 * can be recorded as read, and the last-read ID places the read-up-to-here marker.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import androidx.lifecycle.SavedStateHandle
import event.PostUpdateEvent
import eventbus.PostUpdateEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.extension.suspendLazy
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.usecase.block.OcafeBlockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.GetReadPostLatestCommentIdUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostCommentUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.Copyable
import net.daum.android.cafe.v5.presentation.model.CommentType
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OtablePostComments
import net.daum.android.cafe.v5.presentation.model.OtablePostTargetComments
import net.daum.android.cafe.v5.presentation.model.request.CommentMoreDirection
import net.daum.android.cafe.v5.presentation.model.request.CommentSortType
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputState
import net.daum.android.cafe.v5.domain.usecase.comment.AddOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostMoreCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostTargetCommentsUseCase
import report.OtableReportEvents

private val isParentCommentFunction = OtablePostComment::isParentComment

/**
 * tableId and postId are passed to every use case call, so one instance only ever serves a single
 * post.
 */
class OtableCommentsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getOtablePostCommentsUseCase: GetOtablePostCommentsUseCase,
    private val getOtablePostMoreCommentsUseCase: GetOtablePostMoreCommentsUseCase,
    private val addOtablePostCommentRecommendUseCase: AddOtablePostCommentRecommendUseCase,
    private val deleteOtablePostCommentRecommendUseCase: DeleteOtablePostCommentRecommendUseCase,
    private val getOtablePostTargetCommentsUseCase: GetOtablePostTargetCommentsUseCase,
    private val blockProfileUseCase: OcafeBlockProfileUseCase,
    private val unblockProfileUseCase: OcafeUnblockProfileUseCase,
    private val checkBlockedProfileUseCase: DefaultCheckBlockedProfileUseCase,
    private val updateReadPostCommentUseCase: UpdateReadPostCommentUseCase,
    private val getReadPostLatestCommentIdUseCase: GetReadPostLatestCommentIdUseCase,
    private val otableProfileSuspendFeature: OtableProfileSuspendFeature,
    private val postUpdateEventBus: PostUpdateEventBus,
    val tableId: Long,
    val postId: String,
) : CafeStateViewModel() {

    companion object {
        /**
         * Page size sent with every first-page, more-page and target-window fetch;
         * applyDeletedCommentInList asks for 1 instead.
         */
        const val FETCH_COUNT_PER_PAGE = 100
    }

    /**
     * Set to true while a launchForFetching block runs and cleared in its finally, so it is reset
     * even when the block throws.
     */
    var isFetching = false

    /**
     * Starts with an empty list and a totalCount of -1, which the overridden isEmpty treats as not
     * yet loaded rather than empty.
     */
    val commentsListFlow = CafeFlow.stateFlow(CommentListWithMeta(ArrayList(), -1))
    /**
     * toFirstComment emits 0L here when the first comment is already in the list, instead of
     * refetching.
     */
    val scrollToTopEvent = CafeFlow.sharedFlow<Long>()
    val onUpdateCommentEvent = CafeFlow.sharedFlow<Unit>()
    val onErrorCommentsEvent = CafeFlow.sharedFlow<Unit>()
    val reportEvent = CafeFlow.sharedFlow<OtableReportEvents>()
    /**
     * Changes only through changeGoToLastReadCommentButton, where Gone is sticky until Initial is
     * sent.
     */
    val goToLastReadCommentButtonState =
        CafeFlow.stateFlow<GoToLastReadCommentButtonState>(GoToLastReadCommentButtonState.Initial)

    val bottomTabBarState = CafeFlow.stateFlow(CommentsBottomTabBarState())
    /**
     * Read by checkCommentInputClosedAndAlert to decide whether comment input is closed for this
     * post.
     */
    val postOptionsFlow = CafeFlow.stateFlow(CommentInputState(tableId, postId))

    /**
     * Restored from the "sort_type" saved-state key with OLDEST as the default; changeSortType
     * only updates this field and does not write it back.
     */
    var sortType: CommentSortType =
        savedStateHandle["sort_type"]
            ?: CommentSortType.OLDEST

    /**
     * Gives -1 when no marker has been computed or calculateReadUpToHereComment returned null.
     */
    val readUpToHereCommentId: Long
        get() = commentsListFlow.value.readUpToHereCommentId ?: -1L

    /**
     * Under OLDEST sort this is true even when hasNext is false.
     */
    val canFetchNext: Boolean
        get() = commentsListFlow.value.hasNext || sortType == CommentSortType.OLDEST

    val canFetchPrev: Boolean
        get() = commentsListFlow.value.hasPrev

    val hasNext: Boolean
        get() = commentsListFlow.value.hasNext

    val isGoToLastReadCommentButtonGone: Boolean
        get() = goToLastReadCommentButtonState.value == GoToLastReadCommentButtonState.Gone

    /**
     * True for every sort except RECOMMENDED; it decides whether updateLatestReadCommentId records
     * anything.
     */
    private val fetchDirectionOrderByLast: Boolean
        get() = sortType != CommentSortType.RECOMMENDED

    /**
     * Read once at construction; fetchComments reads and removes the same saved-state key itself
     * and does not consult this field.
     */
    var targetCommentId: String? =
        savedStateHandle["TARGET_COMMENT_ID"]

    // 저장된 값이 없으면 DB에서 마지막으로 읽은 댓글 ID를 가져온다
    val initLastReadCommentId = suspendLazy {
        val lastCommentId: LastReadCommentId? =
            savedStateHandle["LAST_READ_COMMENT_ID"]
        // The saved value is used only when present and isValueNotNull holds; otherwise the
        // database lookup for this post runs.
        if (lastCommentId != null && lastCommentId.isValueNotNull()) {
            lastCommentId
        } else {
            val table = ReadUnreadCheckable.createTableParam(tableId, postId)
            getReadPostLatestCommentIdUseCase(table)
        }
    }

    init {
        // Each suspend or unsuspend result from the feature rewrites the writer status of every
        // loaded comment by that profile.
        otableProfileSuspendFeature.connectFlow(this)
            .resultEvent
            .onEach { updateCommentWithProfileSuspendStatus(it.profileId, it.status) }
            .launchIn(scope)
    }

    /**
     * Shared by both paging calls: it signals onErrorCommentsEvent and returns true, while the
     * first-page and target handlers return false after the same signal.
     */
    private val commentsErrorHandler: suspend (CafeStateError.Api) -> Boolean = {
        emit(onErrorCommentsEvent, Unit)
        true
    }

    private suspend fun calculateReadUpToHereCommentId(comments: CommentListWithMeta) {
        // The cast expects both branches of initLastReadCommentId to yield a LastReadCommentId;
        // the result is stored on the list object in place, without emitting.
        val lastReadCommentId = (initLastReadCommentId() as LastReadCommentId).asLong()
        comments.readUpToHereCommentId =
            calculateReadUpToHereComment(lastReadCommentId, comments.hasPrev, comments)
    }

    // 마지막으로 읽은 댓글 ID와 같거나, 그 ID가 사이에 들어가는 루트 댓글의 ID를 찾는다
    private fun calculateReadUpToHereComment(
        lastReadCommentId: Long,
        hasPrev: Boolean,
        comments: CommentListWithMeta,
    ): Long? {
        // An ID of 0 is passed through as 0, and fetchCommentsWithReadUpToHereTargetId ignores any
        // marker not above 0.
        if (lastReadCommentId == 0L) {
            return 0L
        }
        // The reversed view walks from the newest end of the list without copying it.
        val reversedComments = comments.asReversed().asSequence()
        val lastComment = reversedComments.firstOrNull()
        // An empty list, or a newest item whose root ID equals the last-read ID, yields null and
        // so no marker.
        if (lastComment == null || lastComment.rootCommentIdAsLong() == lastReadCommentId) {
            return null
        }
        // Only root comments are paired, each with the next older one; partial windows leave the
        // oldest root in a window of one. With roots [10, 20, 30] and last-read 25, the first
        // window (30, 20) matches 20..30 and 20 is returned.
        reversedComments
            .filter { it.commentType != CommentType.REPLY }
            .windowed(size = 2, step = 1, partialWindows = true)
            .forEach { window ->
                val comment = window[0]
                val nextComment = window.getOrNull(1)
                val commentId = comment.commentId.toLong()
                // An exact match on a root comment returns that comment itself.
                if (lastReadCommentId == commentId) {
                    return comment.commentIdAsLong()
                }
                val nextCommentId = nextComment?.commentId?.toLong()
                    ?: return if (hasPrev) lastReadCommentId else null
                // The range check relies on older root comments having smaller numeric IDs.
                if (lastReadCommentId in nextCommentId..commentId) {
                    return nextComment?.commentIdAsLong()
                }
            }
        // Reached only when the list holds no root comments at all, so the raw last-read ID is
        // kept.
        return lastReadCommentId
    }

    /**
     * Replaces the whole list content and the paging flags with the target window in one emitted
     * update; the scroll target is set only when asked and is consumed once by
     * getAndResetScrollToCommentIdAsLong.
     */
    private fun reloadCommentsByTargetId(
        targetComments: OtablePostTargetComments,
        scrollToTargetPosition: Boolean,
    ) = launch {
        update(commentsListFlow) { comments ->
            comments.clear()
            comments.addAll(targetComments.comments)
            comments.hasPrev = targetComments.hasPrev
            comments.hasNext = targetComments.hasNext
            comments.totalCount = targetComments.commentsTotalCount
            if (scrollToTargetPosition) {
                comments.scrollToCommentIdAfterLoaded = targetComments.targetComment.commentIdAsLong()
            }
        }
    }

    private suspend fun reloadLastReadCommentIdFromDb() {
        // Swaps the initializer for a database-only read, so the saved-state last-read value is no
        // longer consulted.
        initLastReadCommentId.reset {
            getReadPostLatestCommentIdUseCase(
                ReadUnreadCheckable.createTableParam(tableId, postId),
            )
        }
    }

    /**
     * Mutates the current list object in place without emitting; callers emit onUpdateCommentEvent
     * afterwards so the view redraws. With duplicate IDs only the last match is replaced.
     */
    private fun replaceCommentWithoutUpdatingList(comment: OtablePostComment) {
        val comments = commentsListFlow.value
        val index = comments.indexOfLast { it.commentId == comment.commentId }
        if (index != -1) {
            comments[index] = comment
        }
    }

    /**
     * Also mutates the live object without emitting; a totalCount of -1 returns the list to the
     * not-loaded state that isEmpty recognises.
     */
    private fun resetData() {
        val comments = commentsListFlow.value
        comments.hasPrev = false
        comments.hasNext = false
        comments.totalCount = -1
        comments.needShowItemForOverCount = false
        comments.clear()
    }

    private fun updateCommentWithProfileSuspendStatus(profileId: String, status: WriterSuspendStatus) = launch {
        // filter builds a separate list first, so replacing items in the live list while iterating
        // is not an issue.
        commentsListFlow.value
            .filter { it.writer.profileId == profileId }
            .forEach { replaceCommentWithoutUpdatingList(it.copy(writer = it.writer.copy(suspendStatus = status))) }
        emit(onUpdateCommentEvent, Unit)
    }

    private suspend fun updateLatestReadCommentId(comments: CommentListWithMeta) {
        // Skipped for RECOMMENDED sort; otherwise the last non-deleted item in list order is
        // stored as the latest read comment.
        if (fetchDirectionOrderByLast) {
            val latestComment = comments.reversed().asSequence()
                .filter { !it.isDeleted }
                .firstOrNull()
            if (latestComment != null) {
                val table = ReadUnreadCheckable.createTableParam(tableId, postId)
                updateReadPostCommentUseCase(table, latestComment.commentId)
            }
        }
    }

    /**
     * Removes a deleted comment from the list, locally when possible and otherwise by asking the
     * server for its current form.
     */
    fun applyDeletedCommentInList(commentId: OtableRequestCommentId) = launchForFetching {
        val currentComments = commentsListFlow.value

        val commentAsReply = currentComments.find {
            it.commentId == commentId.id && it.commentType == CommentType.REPLY
        }
        val deletedParentComment = currentComments.find {
            it.commentId == commentId.rootCommentId && it.isDeleted
        }

        // A reply whose root comment is not shown as deleted can simply be dropped without a
        // request.
        if (commentAsReply != null && deletedParentComment == null) {
            update(commentsListFlow) {
                it.remove(commentAsReply)
            }
        } else {
            // Fetches a one-comment window around the deleted ID without reloading the
            // read-up-to-here state.
            getOtablePostTargetCommentsUseCase(tableId, postId, commentId, 1, false)
                .onError {
                    emit(onErrorCommentsEvent, Unit)
                    false
                }
                .onSuccess { targetComments ->
                    val comment = OtablePostTargetComments.from(targetComments, checkBlockedProfileUseCase.prepare())
                        .comments.firstOrNull { it.commentId == commentId.id }
                    val removedTargetCommentIndex = currentComments.indexOfFirst { it.commentId == commentId.id }
                    if (removedTargetCommentIndex != -1) {
                        update(commentsListFlow) { listState ->
                            if (comment == null) {
                                listState.removeAt(removedTargetCommentIndex)
                            } else {
                                listState[removedTargetCommentIndex] = comment
                            }
                        }
                    }
                }
                .collectWithState()
        }
    }

    /**
     * Loads a FETCH_COUNT_PER_PAGE window around targetId and replaces the list with it.
     * needReadUpToHereReload is forwarded to the use case, and needReadUpToHereView makes the
     * last-read ID come from the database before the list is replaced.
     */
    private suspend fun fetchCommentsByTargetIdBySuspend(
        targetId: OtableRequestCommentId,
        scrollToTargetPosition: Boolean,
        needReadUpToHereReload: Boolean = false,
        needReadUpToHereView: Boolean = false,
    ) {
        getOtablePostTargetCommentsUseCase(tableId, postId, targetId, FETCH_COUNT_PER_PAGE, needReadUpToHereReload)
            .showLoading()
            .onError {
                emit(onErrorCommentsEvent, Unit)
                false
            }
            .onSuccess { targetComments ->
                if (needReadUpToHereView) {
                    reloadLastReadCommentIdFromDb()
                }
                reloadCommentsByTargetId(
                    OtablePostTargetComments.from(targetComments, checkBlockedProfileUseCase.prepare()),
                    scrollToTargetPosition,
                )
            }
            .collectWithState()
    }

    /**
     * Any state accepts any new state except Gone, which only accepts Initial; for example Gone
     * then Shown stays Gone, while Gone then Initial becomes Initial, as reloadComments sends.
     */
    fun changeGoToLastReadCommentButton(state: GoToLastReadCommentButtonState) {
        when (goToLastReadCommentButtonState.value) {
            GoToLastReadCommentButtonState.Initial,
            GoToLastReadCommentButtonState.Shown,
            GoToLastReadCommentButtonState.Hidden,
            GoToLastReadCommentButtonState.Loading,
            -> goToLastReadCommentButtonState.tryEmit(state)

            GoToLastReadCommentButtonState.Gone -> {
                if (state == GoToLastReadCommentButtonState.Initial) {
                    goToLastReadCommentButtonState.tryEmit(state)
                }
            }
        }
    }

    /**
     * With withFetch false the new sort is only stored and used by the next fetch.
     */
    fun changeSortType(sortType: CommentSortType, withFetch: Boolean = true) {
        this.sortType = sortType
        if (withFetch) {
            fetchComments(finishViewOnError = false, needReadUpToHereView = true)
        }
    }

    /**
     * When comment input is closed an alert is shown and doNext is not called.
     */
    fun checkCommentInputClosedAndAlert(doNext: () -> Unit) {
        if (postOptionsFlow.value.isCommentInputClosed()) {
            showAlertMessageEvent.tryEmit(
                AlertMessage(CafeStateError.message(R.string.OtableDetailsFragment_alert_message_comment_input_closed)),
            )
        } else {
            doNext()
        }
    }

    /**
     * finally clears isFetching on success, exception or cancellation alike.
     */
    private fun launchForFetching(block: suspend CoroutineScope.() -> Unit) = launch {
        isFetching = true
        try {
            block()
        } finally {
            isFetching = false
        }
    }

    /**
     * fetchDirectionOrderByLast defaults from the current sort, but toFirstComment passes false to
     * load from the start of the thread.
     */
    fun fetchComments(
        finishViewOnError: Boolean,
        fetchDirectionOrderByLast: Boolean = sortType != CommentSortType.RECOMMENDED,
        needReadUpToHereView: Boolean = false,
    ) = launchForFetching {
        resetData()
        // The target ID is removed from saved state, so only the first fetch after it was set
        // jumps to the target; later fetches load a normal page.
        val targetCommentId = savedStateHandle.remove<String>("TARGET_COMMENT_ID")
        if (targetCommentId != null) {
            fetchCommentsByTargetIdBySuspend(
                targetId = OtableRequestCommentId(targetCommentId),
                scrollToTargetPosition = true,
                needReadUpToHereView = needReadUpToHereView,
            )
            return@launchForFetching
        }

        getOtablePostCommentsUseCase(
            tableId,
            postId,
            sortType.string,
            fetchDirectionOrderByLast,
            FETCH_COUNT_PER_PAGE,
        ).showLoading()
            .onError {
                emit(onErrorCommentsEvent, Unit)
                false
            }
            .onSuccess { model ->
                val (fetchedComments, hasMore) = OtablePostComments.from(model, checkBlockedProfileUseCase.prepare()).let { it.comments to it.hasMore }
                update(commentsListFlow) { comments ->
                    comments.totalCount = model.commentsTotalCount
                    comments.addAll(fetchedComments)
                    // When ordered by last, the page holds the newest comments, so hasMore means
                    // older ones exist and sets hasPrev; otherwise it sets hasNext.
                    if (fetchDirectionOrderByLast) {
                        comments.hasPrev = hasMore
                    } else {
                        comments.hasNext = hasMore
                    }
                }
                // Runs after the emitted update, so the marker is computed over the fully loaded
                // first page.
                if (needReadUpToHereView) {
                    calculateReadUpToHereCommentId(commentsListFlow.value)
                }
                updateLatestReadCommentId(commentsListFlow.value)
            }
            .collectWithState(ErrorHandleParam.finishViewOnError(finishViewOnError))
    }

    fun fetchCommentsByTargetId(targetId: OtableRequestCommentId, scrollToTargetPosition: Boolean) = launchForFetching {
        fetchCommentsByTargetIdBySuspend(
            targetId,
            scrollToTargetPosition = scrollToTargetPosition,
        )
    }

    /**
     * A null marker reads as 0, and only IDs above 0 trigger a jump, so nothing happens before a
     * marker exists.
     */
    fun fetchCommentsWithReadUpToHereTargetId() = launchForFetching {
        val commentId = commentsListFlow.value.readUpToHereCommentId ?: 0L
        if (commentId > 0L) {
            fetchCommentsByTargetIdBySuspend(
                targetId = OtableRequestCommentId(commentId.toString()),
                scrollToTargetPosition = true,
                needReadUpToHereReload = true,
            )
        }
    }

    fun moreNextComments() = launchForFetching {
        // Paging forward is anchored on the last loaded comment; last() throws on an empty list,
        // so this expects a loaded page.
        val lastComment = commentsListFlow.value.last()
        getOtablePostMoreCommentsUseCase(
            tableId,
            postId,
            sortType,
            lastComment.toRequestCommentId(),
            CommentMoreDirection.NEXT,
            FETCH_COUNT_PER_PAGE,
        )
            .onError(commentsErrorHandler)
            .onSuccess { model ->
                val (newComments, hasNext) = OtablePostComments.from(model, checkBlockedProfileUseCase.prepare()).let { it.comments to it.hasMore }
                update(commentsListFlow) { commentsWithMeta ->
                    commentsWithMeta.addAll(newComments)
                    commentsWithMeta.hasNext = hasNext
                }
                // Forward paging may bring newer comments, so the latest read comment is recorded
                // again.
                updateLatestReadCommentId(commentsListFlow.value)
            }.collectWithState()
    }

    /**
     * Paging backward is anchored on the first loaded comment, and the new page is inserted at
     * index 0 so list order stays oldest first.
     */
    fun morePrevComments() = launchForFetching {
        val firstComment = commentsListFlow.value.first()
        getOtablePostMoreCommentsUseCase(
            tableId,
            postId,
            sortType,
            firstComment.toRequestCommentId(),
            CommentMoreDirection.PREVIOUS,
            FETCH_COUNT_PER_PAGE,
        )
            .onError(commentsErrorHandler)
            .onSuccess { model ->
                val (prevComments, hasPrev) = OtablePostComments.from(model, checkBlockedProfileUseCase.prepare()).let { it.comments to it.hasMore }
                update(commentsListFlow) { commentsWithMeta ->
                    commentsWithMeta.addAll(0, prevComments)
                    commentsWithMeta.hasPrev = hasPrev
                }
            }.collectWithState()
    }

    fun onUpdateCommentsList(comments: CommentListWithMeta) {
        // Uses the overridden isEmpty, so before the first load (totalCount -1) the first-comment
        // button stays enabled.
        val isNotEmpty = !comments.isEmpty()
        setBottomTabBarToFirstCommentEnabled(isNotEmpty)
        notifyCommentCountUpdate()
    }

    private fun setBottomTabBarToFirstCommentEnabled(isEnabled: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isFirstCommentEnabled = isEnabled))
    }

    /**
     * Publishes the current totalCount, which is -1 while nothing has loaded.
     */
    private fun notifyCommentCountUpdate() = launch {
        postUpdateEventBus.produceEvent(
            PostUpdateEvent.CommentCountEvent(tableId, postId, commentsListFlow.value.totalCount),
        )
    }

    /**
     * Order matters: the button returns to Initial, even from Gone, and the last-read ID is reset
     * from the database before fetchComments recomputes the marker.
     */
    fun reloadComments() = launchForFetching {
        changeGoToLastReadCommentButton(GoToLastReadCommentButtonState.Initial)
        reloadLastReadCommentIdFromDb()
        fetchComments(
            finishViewOnError = false,
            needReadUpToHereView = true,
        )
    }

    /**
     * A successful block reloads the whole list, so comments are filtered again against the
     * blocked profiles.
     */
    fun requestBlockProfile(profileId: String) = launchForFetching {
        blockProfileUseCase(profileId)
            .onSuccess {
                reloadComments()
            }.collectWithState()
    }

    fun requestReportComment(commentId: String) {
        reportEvent.tryEmit(OtableReportEvents.ReportCommentEvent(tableId, postId, commentId))
    }

    /**
     * The outcome arrives through the feature flow subscribed in init, not from this call.
     */
    fun requestSuspendProfile(comment: OtablePostComment) = launch {
        otableProfileSuspendFeature.suspendProfile(tableId, comment.writer.profileId)
    }

    fun requestUnblockProfile(profileId: String) = launchForFetching {
        unblockProfileUseCase(profileId)
            .onSuccess {
                reloadComments()
            }.collectWithState()
    }

    fun requestUnsuspendProfile(comment: OtablePostComment) = launch {
        otableProfileSuspendFeature.unsuspendProfile(tableId, comment.writer.profileId)
    }

    fun setBottomTabBarVisible(isVisible: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isVisible = isVisible))
    }

    /**
     * If the front item is the thread's first comment, only a scroll to top is emitted; otherwise
     * the list is refetched from the start. runCatching returns any thrown exception as a Result
     * instead of throwing.
     */
    fun toFirstComment() = runCatching {
        val frontComment = commentsListFlow.value.firstOrNull()
        if (frontComment?.isFirstComment == true) {
            scrollToTopEvent.tryEmit(0L)
        } else {
            fetchComments(
                finishViewOnError = false,
                fetchDirectionOrderByLast = false,
            )
        }
    }

    fun toggleRecommendComment(comment: OtablePostComment) = launchForFetching {
        // The comment's didIRecommend value at call time picks between removing and adding the
        // recommendation.
        val recommendFlow = if (comment.didIRecommend) {
            deleteOtablePostCommentRecommendUseCase(tableId, postId, comment.commentId)
        } else {
            addOtablePostCommentRecommendUseCase(tableId, postId, comment.commentId)
        }
        recommendFlow
            .onSuccess { result ->
                replaceCommentWithoutUpdatingList(
                    comment.copy(recommendCount = result.recommendCount, didIRecommend = !comment.didIRecommend),
                )
                emit(onUpdateCommentEvent, Unit)
            }
            .collectWithState()
    }

    /**
     * Replaces the first matching comment when it is loaded; otherwise a window around it is
     * fetched without scrolling to it.
     */
    fun updateComment(targetComment: OtablePostComment) = launchForFetching {
        val list = commentsListFlow.value
        val index = list.indexOfFirst { it.commentId == targetComment.commentId }
        if (index != -1) {
            update(commentsListFlow) { comments ->
                comments[index] = targetComment
            }
        } else {
            fetchCommentsByTargetIdBySuspend(
                targetComment.toRequestCommentId(),
                scrollToTargetPosition = false,
            )
        }
    }

    // Changes a copy of the list with [block] and emits the copy (CafeFlow's update).
    private suspend fun update(
        flow: CafeStateFlow<CommentListWithMeta>,
        block: (CommentListWithMeta) -> Unit,
    ) = flow.update { block(this) }

    /**
     * Wraps a mutable comment list with paging and marker metadata and forwards all list calls to
     * it. copy is shallow, so every copyObj result shares the same backing list; the fresh
     * revisionTimeStamp makes copies unequal under data class equals, unless made within the same
     * millisecond.
     */
    data class CommentListWithMeta(
        private val list: MutableList<OtablePostComment>,
        // 총 개수
        var totalCount: Int,
        var needShowItemForOverCount: Boolean = false,
        var readUpToHereCommentId: Long? = null,
        // 로딩 후 스크롤할 댓글 ID
        var scrollToCommentIdAfterLoaded: Long = -1L,
        var hasPrev: Boolean = false,
        var hasNext: Boolean = false,
        private val revisionTimeStamp: Long = System.currentTimeMillis(),
    ) : MutableList<OtablePostComment> by list, Copyable<CommentListWithMeta> {

        companion object {
            const val RECOMMEND_COMMENTS_MAX_OVER_COUNT = 200
        }

        override fun copyObj(): CommentListWithMeta {
            return copy(revisionTimeStamp = System.currentTimeMillis())
        }

        /**
         * One-shot read: returns the pending scroll target and resets it to -1 so a later read
         * does not scroll again.
         */
        fun getAndResetScrollToCommentIdAsLong(): Long {
            val result = scrollToCommentIdAfterLoaded
            scrollToCommentIdAfterLoaded = -1L
            return result
        }

        // 아직 로딩 전(totalCount < 0)이면 비어 있다고 보지 않는다
        override fun isEmpty(): Boolean {
            return this.list.isEmpty() && this.totalCount >= 0
        }
    }
}
