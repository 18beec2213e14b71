/*
 * Holds the state of a paged comment list for one article and turns user actions into requests,
 * state updates and one-off UI events. The article is fixed at construction by group code, folder
 * id and data id read from the saved state. Comment-list loads run through use-case flows that
 * raise one of three loading flags and pass the response to applyResponse, which caches it, sets
 * title, tracking and write permission, and then replace or extend commentItems. commentsState
 * combines those items with lastReadCommentId to place the read-up-to-here marker, while each list
 * change also goes to visibleCommentsEvent, whose collector moves the stored read position
 * forward. Memo boards are fetched whole in one request and never page backwards, and several
 * actions need a cached response first: they return early or throw until one exists.
 */
package net.daum.android.cafe.activity.comment

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.SpamReportInfo
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.usecase.readunread.GetReadPostLatestCommentIdUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostCommentUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.util.BoardTypeUtils
import net.daum.android.cafe.util.RoleHelper
import unnamed.BlockRepository
import unnamed.CommentListItem
import unnamed.ReadUpToHerePositionHelper
import unnamed.CommentsState
import unnamed.CustomProps
import net.daum.android.cafe.v5.domain.usecase.cafecomment.DeleteCafeCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetFirstCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetImageCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetIsInterestedArticleUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetLastCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetMemoCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetNextCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetPreviousCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetTargetNearestCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetTargetExactCommentUseCase
import unnamed.ReadUpToHereItem
import net.daum.android.cafe.v5.domain.usecase.cafecomment.SetIsInterestedArticleUseCase
import net.daum.android.cafe.v5.domain.usecase.cafecomment.SpamCafeCommentUseCase
import unnamed.CafeTiaraLogger.click
import unnamed.CafeTiaraLogger.pageViewWithQuery

/**
 * Takes one use case per kind of comment request; the saved-state handle supplies the article
 * keys, an optional mode, an optional last-read id and an optional target id, all read once during
 * construction.
 */
class CommentsViewModel(
    handle: SavedStateHandle,
    private val commentsReadUpToHerePositionHelper: ReadUpToHerePositionHelper,
    internal val deleteCommentUseCase: DeleteCafeCommentUseCase,
    private val spamCommentUseCase: SpamCafeCommentUseCase,
    private val getIsInterestedArticleUseCase: GetIsInterestedArticleUseCase,
    private val setIsInterestedArticleUseCase: SetIsInterestedArticleUseCase,
    private val getTargetClosestCommentsUseCase: GetTargetNearestCommentUseCase,
    private val getTargetExactCommentsUseCase: GetTargetExactCommentUseCase,
    private val getFirstCommentsUseCase: GetFirstCommentsUseCase,
    private val getLastCommentsUseCase: GetLastCommentsUseCase,
    private val getPreviousCommentsUseCase: GetPreviousCommentsUseCase,
    private val getNextCommentsUseCase: GetNextCommentsUseCase,
    private val getMemoCommentsUseCase: GetMemoCommentsUseCase,
    private val getImageCommentsUseCase: GetImageCommentsUseCase,
    internal val getReadPostLatestCommentIdUseCase: GetReadPostLatestCommentIdUseCase,
    internal val updateReadPostCommentUseCase: UpdateReadPostCommentUseCase,
) : CafeStateViewModel() {

    /**
     * Latest response from any list load, replaced whole each time, so its totalSize, board and
     * member reflect the most recent page rather than the merged list; null until the first load,
     * and it is the only source of cafe ids and permissions.
     */
    private var lastResponse: Comments? = null
    /**
     * Makes the page-view log fire once per view model, on the first response that has a board and
     * a page-info update, instead of on every reload.
     */
    private var pageViewTracked = false
    /**
     * Set by successful writes, deletes, spam reports, block changes and interest toggles and
     * never reset in this class; it is passed along with ShowArticle.
     */
    var isModified = false

    /**
     * Block and unblock requests go through this repository with success and failure callbacks
     * rather than through a use-case flow.
     */
    private val blockManager: BlockRepository = BlockRepository()

    /**
     * grpcode, fldid and dataid stay fixed for the view model's life and every request uses them;
     * dataid is later parsed with toInt, which throws if it is not numeric.
     */
    val articleInfo =
        ArticleInfo(
            handle.requireGet<String>("GRPCODE"),
            handle.requireGet<String>("FLDID"),
            handle.requireGet<String>("DATAID"),
        ).apply {
            // mode is optional; it decides memo handling through BoardTypeUtils, the
            // popular-article error code, the menu open type and the POPULAR page variants.
            mode = handle.get<String>("MODE")
        }

    /**
     * Starts from the value passed in saved state, or an unfinalized empty one; while not
     * finalized, every cached response triggers a database read that replaces it, and
     * clearLastCommentId and refreshAll reset it with finalized true and false respectively.
     */
    val lastReadCommentId =
        CafeFlow.stateFlow(handle.get<LastReadCommentId>("LAST_READ_COMMENT_ID") ?: LastReadCommentId(isFinalized = false))

    val isInterestedArticle = CafeFlow.stateFlow(false)

    val showGoToLastReadComment = CafeFlow.stateFlow(false)

    val isRefreshLoadingState = CafeFlow.stateFlow(false)

    val isPreviousLoadingState = CafeFlow.stateFlow(false)

    /**
     * Receives the full item list after every set or add, not just the new page, so the
     * read-position check always sees the whole list.
     */
    private val visibleCommentsEvent = CafeFlow.sharedFlow<List<CommentListItem.CommentItem>>()

    /**
     * Also serves as the guard in loadNext, so a second next-page request is not started while
     * this flag is up; the refresh and previous flags guard their loads the same way.
     */
    val isNextLoadingStateWithDelay = CafeFlow.stateFlow(false)

    // Current comment items together with the callback to run once the list has been submitted.
    internal val commentItems =
        CafeFlow.stateFlow(Pair<List<CommentListItem.CommentItem>, (() -> Unit)?>(emptyList(), null))

    /**
     * Re-emits whenever the items or the last-read id change and recomputes the marker position
     * each time; the second field reports whether a response has been cached, but lastResponse is
     * only read here, not observed, so caching alone does not trigger an emission. Lazily starts
     * collecting on the first subscriber and keeps running in scope.
     */
    val commentsState =
        combine(commentItems, lastReadCommentId) { (items, onSubmitList), lastReadCommentId ->
            CommentsState(withReadUpToHere(items, lastReadCommentId.asInt()), lastResponse != null, onSubmitList)
        }.stateIn(scope, SharingStarted.Lazily, CommentsState())

    /**
     * One-off commands for the screen; once the 12 extra buffer slots are full, emitters suspend
     * instead of dropping events.
     */
    val commentsViewEvent =
        CafeFlow.sharedFlow<CommentUiEvent>(extraBufferCapacity = 12, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * Each setter copies the current value and changes only its own field, so the write,
     * first-comment and visibility flags are updated independently.
     */
    val bottomTabBarState = CafeFlow.stateFlow(CommentsBottomTabBarState(false))

    init {
        launch {
            // conflate keeps only the newest list when updates arrive faster than the
            // read-position check can run.
            visibleCommentsEvent.conflate().collect { checkAndUpdateLastReadComment(it) }
        }
        // A missing target id becomes 0, which loadInit treats as no target and sends the view to
        // the last comment.
        loadInit(handle.get<Int>("TRAGET_COMMENT_ID") ?: 0)
    }

    /**
     * Appends a newer page after the current items; only the final new comment can be flagged
     * last, and existing items keep their flags.
     */
    private fun addNextComments(comments: List<Comment>, hasLastComment: Boolean, onSubmitList: (() -> Unit)?) = launch {
        val added = comments.mapIndexed { index, comment ->
            CommentListItem.CommentItem(comment, false, hasLastComment && index == comments.lastIndex)
        }
        // Joins the page to whatever list is current when this coroutine runs. Example: 20 loaded
        // plus 10 new gives 30 items, with index 29 flagged last if hasLastComment is true.
        val items = commentItems.value.first + added
        emit(commentItems, Pair(items, onSubmitList))
        emit(visibleCommentsEvent, items)
    }

    /**
     * Prepends an older page; only its first comment can be flagged first, and none of the new
     * items is flagged last.
     */
    private fun addPreviousComments(comments: List<Comment>, hasFirstComment: Boolean, onSubmitList: (() -> Unit)?) = launch {
        val added = comments.mapIndexed { index, comment ->
            CommentListItem.CommentItem(comment, hasFirstComment && index == 0, false)
        }
        val items = added + commentItems.value.first
        emit(commentItems, Pair(items, onSubmitList))
        emit(visibleCommentsEvent, items)
    }

    /**
     * Only persists the position through the use case; it never emits to lastReadCommentId, so the
     * marker on screen moves only when that value is fetched again. Example: stored 105 and last
     * item in thread 120 writes 120; last item in thread 98 writes nothing.
     */
    private fun checkAndUpdateLastReadComment(items: List<CommentListItem.CommentItem>) = launch {
        // An empty list returns before any write, so nothing is marked read until a comment is
        // visible.
        // The thread of the page's last comment (its parent's id for a reply) is the read position.
        val latestSeq = items.lastOrNull()?.relatedParentCommentId ?: return@launch
        // Only a newer id is stored, so scrolling back to older comments never moves the read
        // position backwards.
        if (latestSeq > lastReadCommentId.value.asInt()) {
            // requireGrpId throws inside this coroutine if no response has been cached yet.
            val content = ReadUnreadCheckable.createCafeParam(requireGrpId(), articleInfo.fldid, articleInfo.dataid)
            updateReadPostCommentUseCase(content, latestSeq.toString())
        }
    }

    /**
     * Finalized with no id, so setLastResponse stops reloading the stored value after later
     * responses.
     */
    internal fun clearLastCommentId() = launch {
        emit(lastReadCommentId, LastReadCommentId(null, true))
    }

    /**
     * Replaces the whole LastReadCommentId with the stored one, which re-runs commentsState and
     * moves the marker.
     */
    private fun fetchLastReadCommentFromDb() = launch {
        val content = ReadUnreadCheckable.createCafeParam(requireGrpId(), articleInfo.fldid, articleInfo.dataid)
        emit(lastReadCommentId, getReadPostLatestCommentIdUseCase(content))
    }

    /**
     * Builds a minimal Article for the image viewer from the fixed ids plus the cached cafe info,
     * which is null before the first response.
     */
    private fun convertArticleFromArticleInfo(): Article {
        val article = Article()
        article.cafeInfo = lastResponse?.cafeInfo
        val info = articleInfo
        article.fldid = info.fldid
        article.dataid = info.dataid.toInt()
        article.mode = info.mode
        return article
    }

    private fun getBoard(): Board? = lastResponse?.board

    /**
     * Maps the article mode to the menu context; null or any other value falls through to the
     * plain comment view.
     */
    private fun getOpenType(mode: String?): CommentMenuOpenType {
        if ("POPULAR" == mode) {
            return CommentMenuOpenType.POPULAR_COMMENT_VIEW
        }
        if ("OPENSEARCH" == mode) {
            return CommentMenuOpenType.SEARCH_COMMENT_VIEW
        }
        return CommentMenuOpenType.COMMENT_VIEW
    }

    /**
     * Called when the image-comment request fails; shows the toast and lowers the refresh flag
     * raised in onStart.
     */
    private fun onCommentImageLoadFail() {
        showToast(R.string.ImageViewerActivity_toast_api_failed)
        setIsRefreshLoading(false)
    }

    /**
     * Each LoadType has its own flag, so a next-page load does not block a refresh or a
     * previous-page load, and each guard only checks its own flag.
     */
    internal fun onLoadEnd(type: LoadType) {
        when (type) {
            LoadType.Refresh -> setIsRefreshLoading(false)
            LoadType.Previous -> setIsPreviousLoading(false)
            LoadType.Next -> setIsNextLoading(false)
        }
    }

    internal fun onLoadStart(type: LoadType) {
        when (type) {
            LoadType.Refresh -> setIsRefreshLoading(true)
            LoadType.Previous -> setIsPreviousLoading(true)
            LoadType.Next -> setIsNextLoading(true)
        }
    }

    /**
     * Server result codes pick one of three dialog messages, the first three codes sharing one;
     * any other throwable shows its message as a toast, empty when it has none.
     */
    private fun onSpamSubmitFail(e: Throwable) {
        if (e is NestedCafeException) {
            when (e.internalResultCode) {
                "60006", "60008", "60051" ->
                    showErrorDialogResId(R.string.comment_spam_process_fail_aleady_removed)

                "60100" ->
                    showErrorDialogResId(R.string.comment_spam_process_fail_admin)

                else ->
                    showErrorDialogResId(R.string.spam_process_fail_common)
            }
            return
        }
        showToast(e.localizedMessage ?: "")
    }

    /**
     * The write-restriction code takes priority over any message; otherwise a server exception
     * shows its internal message and any other throwable its localized one, empty if null.
     */
    internal fun onSubmitFail(e: Throwable) {
        if (e is Exception) {
            val exceptionCode = ExceptionCode.getExceptionCode(e)
            if (ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION == exceptionCode) {
                showToast(R.string.MSLEEP_CAFE_WRITE_RESTRICTION)
                return
            }
        }
        val message: String =
            if (e is NestedCafeException) {
                e.internalResultMessage
            } else {
                e.localizedMessage ?: ""
            }
        showToast(message)
    }

    /**
     * Runs after a delete or spam report while the list still holds the removed comment. Example:
     * deleting index 4 of 5 picks index 3; deleting the only item finds no neighbor, seq stays 0
     * and loadLast reloads. An id missing from the list gives index -1, so the first item becomes
     * the neighbor, and a neighbor that is itself deleted also falls back to loadLast.
     */
    internal fun onSuccessDeleteComment(commentId: Int) {
        isModified = true
        val items = commentItems.value.first
        val index = findCommentIndex(commentId, false)
        // Move to the comment right after the deleted one, or the one before it at the end of the list.
        var neighborIndex = index + 1
        if (neighborIndex >= items.size) {
            neighborIndex = index - 1
        }
        val neighbor = if (neighborIndex >= 0) items[neighborIndex] else null
        val seq = if (neighbor != null && !neighbor.comment.isDeleted) neighbor.comment.seq else 0
        if (seq == 0) {
            loadLast()
            return
        }
        if (isMemo()) {
            loadAllMemo(null)
            return
        }
        loadTarget(seq, false, null)
    }

    /**
     * Replaces the whole list with the page around the target and runs onLoaded only as the submit
     * callback, so index lookups inside it see the new items.
     */
    internal fun onTargetLoaded(comments: Comments, onLoaded: ((Comments) -> Unit)?) {
        applyResponse(comments, true)
        setComments(comments.comment, comments.hasFirstComment(), comments.hasLastComment()) {
            onLoaded?.invoke(comments)
        }
    }

    private fun onToggledInterested(isInterested: Boolean) = launch {
        emit(isInterestedArticle, isInterested)
    }

    /**
     * Throws IllegalStateException until a response with cafe info is cached; the read-position,
     * spam-report and menu paths rely on a prior load.
     */
    internal fun requireGrpId(): String =
        lastResponse?.cafeInfo?.grpid ?: error("cafeInfo.grpid must be initialized.")

    /**
     * Same precondition as requireGrpId, applied to the group code from the cached cafe info.
     */
    private fun requireGrpcode(): String =
        lastResponse?.cafeInfo?.grpcode ?: error("cafeInfo.grpid must be initialized.")

    private fun setCommentItems(items: List<CommentListItem.CommentItem>, onSubmitList: (() -> Unit)?) = launch {
        emit(commentItems, Pair(items, onSubmitList))
    }

    /**
     * Replaces the list; only index 0 can carry isFirst and only the last index isLast. Example: 3
     * comments with hasFirst true and hasLast false flag only item 0 as first. An empty input
     * gives an empty list with no flags.
     */
    internal fun setComments(
        comments: List<Comment>,
        hasFirstComment: Boolean,
        hasLastComment: Boolean,
        onSubmitList: (() -> Unit)?,
    ) = launch {
        val items = comments.mapIndexed { index, comment ->
            CommentListItem.CommentItem(
                comment,
                hasFirstComment && index == 0,
                hasLastComment && index == comments.lastIndex,
            )
        }
        emit(commentItems, Pair(items, onSubmitList))
        emit(visibleCommentsEvent, items)
    }

    /**
     * Runs on every response, including each paged one, so the stored read id is re-read every
     * time until it is finalized.
     */
    internal fun setLastResponse(comments: Comments) {
        lastResponse = comments
        if (!lastReadCommentId.value.isFinalized()) {
            fetchLastReadCommentFromDb()
        }
    }

    /**
     * handleApiError passes -1 here after a failed request.
     */
    private fun setTitleWithCommentCount(count: Int) = launch {
        emit(commentsViewEvent, CommentUiEvent.SetTitleWithCommentCount(count))
    }

    private fun showImageComments(comments: List<Comment>, comment: Comment, article: Article) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowImageComments(comments, comment, article))
    }

    private fun showToast(message: String) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowToast(message))
    }

    private fun showToast(resId: Int) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowToastResId(resId))
    }

    private fun showToastCommentImageLoadFailed() {
        showToast(R.string.ImageViewerActivity_toast_api_failed)
        setIsRefreshLoading(false)
    }

    private fun showErrorDialogResId(resId: Int) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowErrorDialog(resId))
    }

    private fun showError(exceptionCode: ExceptionCode) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowError(exceptionCode))
    }

    private fun goToRestMemberUnlock() = launch {
        emit(commentsViewEvent, CommentUiEvent.GoToRestMemberUnlock(articleInfo))
    }

    private fun setIsRefreshLoading(isLoading: Boolean) = launch {
        emit(isRefreshLoadingState, isLoading)
    }

    private fun setIsPreviousLoading(isLoading: Boolean) = launch {
        emit(isPreviousLoadingState, isLoading)
    }

    private fun setIsNextLoading(isLoading: Boolean) = launch {
        emit(isNextLoadingStateWithDelay, isLoading)
    }

    /**
     * applyResponse reads board, member and article from its argument rather than from
     * lastResponse after this call.
     */
    private fun updateLastResponse(comments: Comments) = launch {
        setLastResponse(comments)
    }

    private fun setTiaraSection(board: Board) = launch {
        emit(commentsViewEvent, CommentUiEvent.SetTiaraSection(board))
    }

    private fun setViewTypeMemo(board: Board) = launch {
        emit(commentsViewEvent, CommentUiEvent.SetViewTypeMemo(board))
    }

    private fun updateArticleInfo(article: Article, board: Board, member: Member) = launch {
        // The popular flag comes from the response article's own mode, separate from
        // articleInfo.mode.
        emit(commentsViewEvent, CommentUiEvent.UpdateArticleInfo(article, board, member, article.mode == "POPULAR"))
    }

    private fun setBottomTabBarWriteEnabled(enabled: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isWriteEnabled = enabled))
    }

    /**
     * Callers pass an index returned by findCommentIndex, or 0 for the top.
     */
    internal fun showCommentToTop(position: Int, smoothScroll: Boolean) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowCommentToTop(position, smoothScroll))
    }

    private fun scrollImmediateToBottom() = launch {
        emit(commentsViewEvent, CommentUiEvent.ScrollImmediateToBottom)
    }

    /**
     * Looks in the loaded list first. On memo boards a missing id falls back to the nearest older
     * top-level comment, and if there is none the read id is cleared with a toast and the view
     * jumps to the last comment. Other boards ask the server for the closest page and scroll to
     * its first item once it is submitted.
     */
    private fun toTargetClosestComment(commentId: Int) {
        val index = findCommentIndex(commentId, false)
        if (index >= 0) {
            showCommentToTop(index, true)
            return
        }
        if (isMemo()) {
            val closestIndex = findCommentIndex(commentId, true)
            if (closestIndex == -1) {
                showToast(R.string.comments_delete_comment_toast)
                clearLastCommentId()
                goToLastComment()
                return
            }
            showCommentToTop(closestIndex, true)
            return
        }
        loadTarget(commentId, true) { showCommentToTop(0, true) }
    }

    // Inserts the "read up to here" marker into the list at the position the helper reports.
    private fun withReadUpToHere(items: List<CommentListItem.CommentItem>, lastReadCommentId: Int): List<CommentListItem> {
        val readUpToHerePosition =
            commentsReadUpToHerePositionHelper.getReadUpToHerePosition(items, lastReadCommentId) { isMemo() }
        val result = items.toMutableList<CommentListItem>()
        // Positions 0 through items.size are valid, size meaning after the last comment; negative
        // or larger values leave the list without a marker. isMemo is passed as a lambda so the
        // helper can ask for the board type itself.
        if (readUpToHerePosition >= 0 && readUpToHerePosition <= items.size) {
            result.add(readUpToHerePosition, ReadUpToHereItem)
        }
        return result
    }

    // With closest, returns the first top-level comment older than the given id.
    internal fun findCommentIndex(commentId: Int, closest: Boolean): Int {
        // Example: seqs 30 (reply), 45, 60 with id 50 give -1 for an exact lookup; closest skips
        // the reply and returns index 1, the first top-level item whose seq is below 50.
        val items = commentItems.value.first
        if (closest) {
            return items.indexOfFirst { !it.comment.isReply && it.comment.seq < commentId }
        }
        return items.indexOfFirst { it.comment.seq == commentId }
    }

    private fun isMemo(): Boolean = BoardTypeUtils.isMemo(articleInfo.mode)

    fun closeWriteForm() = launch {
        // Before the first response this does nothing; afterwards it closes the form and restores
        // the title from the cached total.
        val lastResponse = lastResponse ?: return@launch
        emit(commentsViewEvent, CommentUiEvent.CloseWriteForm)
        setTitleWithCommentCount(lastResponse.totalSize)
    }

    private fun loadAllMemo(onSubmitList: (() -> Unit)?) {
        // Returns while a refresh is running, and in that case onSubmitList is never run.
        if (isRefreshLoadingState.value) {
            return
        }
        val info = articleInfo
        getMemoCommentsUseCase(info.grpcode, info.fldid, info.dataid)
            .onStart { onLoadStart(LoadType.Refresh) }
            .onCompletion { onLoadEnd(LoadType.Refresh) }
            .onSuccess { comments ->
                applyResponse(comments, true)
                // The memo response counts as the complete list, so its first and last items are
                // both flagged.
                setComments(comments.comment, true, true, onSubmitList)
            }
            .onError {
                handleApiError(it)
                true
            }
            .launchInScopeWithState()
    }

    fun delete(comment: Comment) = launch {
        // Only opens the confirmation dialog; the request itself is sent by submitDelete.
        emit(commentsViewEvent, CommentUiEvent.ShowDeleteDialog(comment, articleInfo))
    }

    private fun loadTarget(targetId: Int, closest: Boolean, onLoaded: ((Comments) -> Unit)?) {
        val onError: (CafeStateError.Api) -> Unit = { handleApiError(it) }
        // A target of 0 means none and returns before any request or loading flag is raised.
        if (targetId == 0) {
            return
        }
        val info = articleInfo
        // Exact mode fetches the page containing that id; closest mode asks the server for the
        // nearest page, as used when the read id may no longer exist. Both raise the refresh flag
        // and hand the result to onTargetLoaded.
        if (!closest) {
            getTargetExactCommentsUseCase(info.grpcode, info.fldid, info.dataid, targetId)
                .onStart { onLoadStart(LoadType.Refresh) }
                .onCompletion { onLoadEnd(LoadType.Refresh) }
                .onSuccess { onTargetLoaded(it, onLoaded) }
                .onError {
                    onError(it)
                    true
                }
                .launchInScopeWithState()
            return
        }
        getTargetClosestCommentsUseCase(info.grpcode, info.fldid, info.dataid, targetId)
            .onStart { onLoadStart(LoadType.Refresh) }
            .onCompletion { onLoadEnd(LoadType.Refresh) }
            .onSuccess { onTargetLoaded(it, onLoaded) }
            .onError {
                onError(it)
                true
            }
            .launchInScopeWithState()
    }

    internal fun handleApiError(error: CafeStateError.Api) {
        // An error without a cause is dropped with no title change or message.
        val cause = error.cause ?: return
        val exceptionCode: ExceptionCode
        if (cause is Exception) {
            var code = ExceptionCode.getExceptionCode(cause)
            // Popular articles use their own not-member popup.
            if (code == ExceptionCode.MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP && "POPULAR" == articleInfo.mode) {
                code = ExceptionCode.MCAFE_MEMBER_POPULAR_NOTMEMBER_POPUP
            }
            exceptionCode = code
        } else {
            // Throwables that are not Exceptions cannot be mapped, so they are shown as an
            // internal error.
            exceptionCode = ExceptionCode.MCAFE_INTERNAL_ERROR
        }
        // A long-inactive member is sent to the unlock screen instead of an error view; every
        // other code resets the title with -1 and shows the error.
        if (exceptionCode == ExceptionCode.MCAFE_LONG_TIME_NO_VISIT) {
            goToRestMemberUnlock()
            return
        }
        setTitleWithCommentCount(-1)
        showError(exceptionCode)
    }

    internal fun applyResponse(comments: Comments, updatePageInfo: Boolean) {
        updateLastResponse(comments)
        // Full replacements (first, last, target, memo refresh) pass true; paging passes false, so
        // paging does not reset the title, board UI or article info, and does not log.
        if (updatePageInfo) {
            val info = articleInfo
            CafePageInfoUtils.updateCafePageInfo(info.grpcode, info.fldid, info.dataid)
            setTitleWithCommentCount(comments.totalSize)
            val board = comments.board
            if (board != null) {
                setTiaraSection(board)
                setViewTypeMemo(board)
                if (!pageViewTracked) {
                    // Logged once, on the first response that has a board, with the article ids as
                    // properties.
                    val props = CustomProps(grpCode = info.grpcode, fldId = info.fldid, dataId = info.dataid).toMap()
                    pageViewWithQuery(Section.getSectionByBoard(board), Page.comment_view, props)
                    pageViewTracked = true
                }
            }
            updateArticleInfo(comments.article, comments.board, comments.member)
        }
        // Write permission is recomputed on every response, paged or not.
        val board = comments.board
        val member = comments.member
        val article = comments.article
        // Writing needs the board's comment role; on hidden articles only admins, board owners or the author may write.
        val writeEnabled =
            if (RoleHelper.hasRole(board.shrtcmtwPerm, member.rolecode)) {
                // Example: hidden article, non-admin with rolecode 20 who is not the author, so
                // both checks fail and writing stays disabled even with the board role.
                if (article.hidden && !member.isAdmin) {
                    (member.rolecode.toInt() >= 31 && member.userid == board.userid) ||
                        article.userid == member.userid
                } else {
                    true
                }
            } else {
                false
            }
        setBottomTabBarWriteEnabled(writeEnabled)
    }

    fun getFirstCommentInCurrentList(): CommentListItem.CommentItem? = commentItems.value.first.firstOrNull()

    fun getLastCommentInCurrentList(): CommentListItem.CommentItem? = commentItems.value.first.lastOrNull()

    fun goToLastReadComment() = launch {
        // An id of 0 or less means nothing has been read, so the view goes to the first comment
        // instead.
        val lastReadId = lastReadCommentId.value.asInt()
        if (lastReadId > 0) {
            toTargetClosestComment(lastReadId)
        } else {
            toFirstComment()
        }
    }

    private fun loadLast() {
        // Memo boards load everything and scroll to the bottom; other boards fetch the last page,
        // which replaces the list, and scroll once it is submitted.
        if (isMemo()) {
            loadAllMemo { scrollImmediateToBottom() }
            return
        }
        val onSubmitList: () -> Unit = { scrollImmediateToBottom() }
        // Skips the request while a refresh is running, and the scroll callback is dropped with
        // it.
        if (isRefreshLoadingState.value || isMemo()) {
            return
        }
        val info = articleInfo
        getLastCommentsUseCase(info.grpcode, info.fldid, info.dataid)
            .onStart { onLoadStart(LoadType.Refresh) }
            .onCompletion { onLoadEnd(LoadType.Refresh) }
            .onSuccess { comments ->
                applyResponse(comments, true)
                setComments(comments.comment, comments.hasFirstComment(), comments.hasLastComment(), onSubmitList)
            }
            .onError {
                handleApiError(it)
                true
            }
            .launchInScopeWithState()
    }

    fun join() = launch {
        emit(commentsViewEvent, CommentUiEvent.StartJoinActivity(articleInfo.grpcode))
    }

    private fun goToLastComment() {
        // A memo list only needs some items to scroll; a paged list must already end with the
        // comment flagged last, otherwise the last page is loaded.
        val items = commentItems.value.first
        if (isMemo()) {
            if (items.isEmpty()) {
                loadLast()
                return
            }
        } else {
            val last = items.lastOrNull()
            if (last == null || !last.isLast) {
                loadLast()
                return
            }
        }
        scrollImmediateToBottom()
    }

    fun loadInit(targetCommentId: Int) {
        val info = articleInfo
        // The interest flag loads in parallel with the list; common errors from that request are
        // ignored.
        getIsInterestedArticleUseCase(info.grpcode, info.fldid, info.dataid)
            .onSuccess { emit(isInterestedArticle, it) }
            .ignoreCommonError()
            .launchInScopeWithState()
        if (targetCommentId != 0) {
            // On the first call from init the list is still empty, so this lookup misses and a
            // load follows.
            val index = findCommentIndex(targetCommentId, false)
            if (index >= 0) {
                showCommentToTop(index, true)
                return
            }
            // Memo boards load everything; other boards load the exact page. Either way the scroll
            // happens only if the id is found after loading.
            if (isMemo()) {
                loadAllMemo {
                    val targetIndex = findCommentIndex(targetCommentId, false)
                    if (targetIndex >= 0) {
                        showCommentToTop(targetIndex, true)
                    }
                }
                return
            }
            loadTarget(targetCommentId, false) {
                val targetIndex = findCommentIndex(targetCommentId, false)
                if (targetIndex >= 0) {
                    showCommentToTop(targetIndex, true)
                }
            }
            return
        }
        // With no target, opening lands on the last comment.
        goToLastComment()
    }

    fun loadNext(onSubmitList: (() -> Unit)? = null) {
        // Ignored while a next-page load runs, so repeated scroll triggers send one request.
        if (!isNextLoadingStateWithDelay.value) {
            val memo = isMemo()
            val info = articleInfo
            // Memo boards refetch and replace the whole list without a page-info update and ignore
            // onSubmitList.
            if (memo) {
                getMemoCommentsUseCase(info.grpcode, info.fldid, info.dataid)
                    .onStart { onLoadStart(LoadType.Next) }
                    .onCompletion { onLoadEnd(LoadType.Next) }
                    .onSuccess { comments ->
                        applyResponse(comments, false)
                        setComments(comments.comment, true, true, null)
                    }
                    .onError {
                        handleApiError(it)
                        true
                    }
                    .launchInScopeWithState()
                return
            }
            // The last item's fetchKey is the cursor; with an empty list or a null key no request
            // is sent.
            val fetchKey = commentItems.value.first.lastOrNull()?.comment?.fetchKey
            if (fetchKey != null) {
                getNextCommentsUseCase(info.grpcode, info.fldid, info.dataid, fetchKey)
                    .onStart { onLoadStart(LoadType.Next) }
                    .onCompletion { onLoadEnd(LoadType.Next) }
                    .onSuccess { comments ->
                        applyResponse(comments, false)
                        addNextComments(comments.comment, comments.hasLastComment(), onSubmitList)
                    }
                    .onError {
                        handleApiError(it)
                        true
                    }
                    .launchInScopeWithState()
            }
        }
    }

    fun loadPrevious(onSubmitList: (() -> Unit)? = null) {
        // Memo boards never page backwards, and nothing is requested once the first loaded item is
        // flagged first.
        if (isPreviousLoadingState.value || isMemo()) {
            return
        }
        val first = commentItems.value.first.firstOrNull()
        if (first != null && first.isFirst) {
            return
        }
        val info = articleInfo
        // With an empty list the request still goes out, with an empty key.
        val fetchKey = first?.comment?.fetchKey ?: ""
        getPreviousCommentsUseCase(info.grpcode, info.fldid, info.dataid, fetchKey)
            .onStart { onLoadStart(LoadType.Previous) }
            .onCompletion { onLoadEnd(LoadType.Previous) }
            .onSuccess { comments ->
                applyResponse(comments, false)
                addPreviousComments(comments.comment, comments.hasFirstComment(), onSubmitList)
            }
            .onError {
                handleApiError(it)
                true
            }
            .launchInScopeWithState()
    }

    /**
     * Merges a page fetched by the caller, dropping the part already loaded. Example: first seq 40
     * and response 10, 20, 40, 50 give index 2, so 10 and 20 are prepended. Example: last seq 50
     * and response 40, 50, 60 give index 1, so only 60 is appended. With no overlap the response
     * replaces the list; an empty response changes only the cached response.
     */
    fun onSearchResult(response: Comments, isPrev: Boolean) {
        updateLastResponse(response)
        var index = -1
        if (isPrev) {
            val onSubmitList: () -> Unit = { setTitleWithCommentCount(response.totalSize) }
            val comments = response.comment
            if (comments.isNotEmpty()) {
                val firstSeq = commentItems.value.first.firstOrNull()?.comment?.seq
                // Only the comments before the current first one are new.
                index = comments.indexOfFirst { firstSeq != null && it.seq == firstSeq }
                if (index >= 0 && index < comments.size) {
                    addPreviousComments(comments.subList(0, index), response.hasFirstComment(), onSubmitList)
                    return
                }
                setComments(response.comment, response.hasFirstComment(), response.hasLastComment(), onSubmitList)
                return
            }
        } else {
            val comments = response.comment
            val hasLastComment = response.hasLastComment()
            val onSubmitList: () -> Unit = { setTitleWithCommentCount(response.totalSize) }
            if (comments.isNotEmpty()) {
                val lastSeq = commentItems.value.first.lastOrNull()?.comment?.seq
                index = comments.indexOfLast { lastSeq != null && it.seq == lastSeq }
                if (index >= 0 && index < comments.size) {
                    addNextComments(comments.subList(index + 1, comments.size), hasLastComment, onSubmitList)
                    return
                }
                setComments(comments, false, hasLastComment, onSubmitList)
                return
            }
        }
    }

    fun openArticle() = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowArticle(articleInfo, isModified))
    }

    fun openAttachMovie(comment: Comment) = launch {
        // Logs the click using the cached board's section before opening the video.
        click(Section.getSectionByBoard(getBoard()), Page.comment_view, Layer.comment_image)
        emit(commentsViewEvent, CommentUiEvent.ShowVideo(comment))
    }

    /**
     * Fetches all image comments under the refresh flag; an empty result counts as a failure.
     */
    fun openCommentImageViewer(comment: Comment) {
        click(Section.getSectionByBoard(lastResponse?.board), Page.comment_view, Layer.comment_image)
        val info = articleInfo
        getImageCommentsUseCase(info.grpcode, info.fldid, info.dataid)
            .onStart { onLoadStart(LoadType.Refresh) }
            .onCompletion { onLoadEnd(LoadType.Refresh) }
            .onSuccess { comments ->
                if (comments.comment.isEmpty()) {
                    showToastCommentImageLoadFailed()
                    return@onSuccess
                }
                // Comments blocked for this viewer are dropped, with the board's anonymous flag
                // passed in, false when no board is cached, before opening the viewer at the
                // tapped comment.
                val imageComments = comments.comment.filter { imageComment ->
                    val board = getBoard()
                    !imageComment.isBlocked(board?.isAnonymous ?: false)
                }
                showImageComments(imageComments, comment, convertArticleFromArticleInfo())
            }
            .onError {
                onCommentImageLoadFail()
                true
            }
            .launchInScopeWithState()
    }

    fun openEditForm(comment: Comment) = launch {
        // Needs a cached response and the board's comment-write role for the member.
        val lastResponse = lastResponse ?: return@launch
        val hasWriteCommentRole =
            RoleHelper.hasRole(lastResponse.board.shrtcmtwPerm, lastResponse.member.rolecode)
        if (hasWriteCommentRole) {
            // Rewrites the content of the given Comment object in place, changing line breaks into
            // <br/> before the form opens.
            comment.content = comment.content.replace("\n", "<br/>")
            emit(commentsViewEvent, CommentUiEvent.ShowEditForm(lastResponse, comment))
        } else {
            showToast(R.string.CommentWriteView_toast_no_perm_edit_comment)
        }
    }

    fun openProfile(comment: Comment) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowProfile(comment, articleInfo))
    }

    fun openReplyForm(comment: Comment) = launch {
        // Without a cached response nothing happens; without the write role a toast is shown
        // instead of the form.
        val lastResponse = lastResponse ?: return@launch
        val hasWriteCommentRole =
            RoleHelper.hasRole(lastResponse.board.shrtcmtwPerm, lastResponse.member.rolecode)
        if (hasWriteCommentRole) {
            emit(commentsViewEvent, CommentUiEvent.ShowReplyForm(lastResponse, comment))
        } else {
            showToast(R.string.comments_no_exists_comment)
        }
    }

    fun openSpamReport(comment: Comment) = launch {
        // requireGrpcode and requireGrpId throw inside the coroutine if no response is cached.
        val spamReportInfo =
            SpamReportInfo(requireGrpcode(), requireGrpId(), articleInfo.fldid, articleInfo.dataid)
        emit(commentsViewEvent, CommentUiEvent.ShowSpamReport(comment, spamReportInfo))
    }

    fun openTipOff(comment: Comment) = launch {
        val spamReportInfo =
            SpamReportInfo(requireGrpcode(), requireGrpId(), articleInfo.fldid, articleInfo.dataid)
        emit(commentsViewEvent, CommentUiEvent.ShowSpamReportDetail(comment, spamReportInfo))
    }

    fun openWriteForm() = launch {
        val accessToken: String? = LoginFacade.getKakaoAccessToken()
        // A missing or empty login access token logs the user out and shows a toast before any
        // permission check.
        if (accessToken.isNullOrEmpty()) {
            LoginFacade.startLogout()
            showToast(R.string.comments_no_exists_comment)
            return@launch
        }
        // After the token check, the board role for the member decides between the form and a
        // toast.
        val lastResponse = lastResponse ?: return@launch
        val hasWriteCommentRole =
            RoleHelper.hasRole(lastResponse.board.shrtcmtwPerm, lastResponse.member.rolecode)
        if (!hasWriteCommentRole) {
            showToast(R.string.comments_no_exists_comment)
        } else {
            emit(commentsViewEvent, CommentUiEvent.ShowWriteForm(lastResponse))
        }
    }

    fun refreshAfterWriteSuccess(insertSeq: Int, inputData: CommentInputData, isModify: Boolean) {
        isModified = true
        var seq = insertSeq
        // An edit uses the comment's own seq from the input; a new comment uses the seq returned
        // by the insert.
        if (isModify) {
            seq = inputData.seq
        }
        // A non-positive seq falls back to the last page; otherwise the list is reloaded around
        // that comment and scrolled to it if it is found.
        if (seq <= 0) {
            loadLast()
            return
        }
        if (isMemo()) {
            loadAllMemo {
                val index = findCommentIndex(seq, false)
                if (index >= 0) {
                    showCommentToTop(index, true)
                }
            }
            return
        }
        loadTarget(seq, false) {
            val index = findCommentIndex(seq, false)
            if (index >= 0) {
                showCommentToTop(index, true)
            }
        }
    }

    fun refreshAll() = launch {
        // Not finalized, so the next response loads the stored read id from the database again.
        emit(lastReadCommentId, LastReadCommentId(null, false))
        loadLast()
    }

    fun setBottomTabBarToFirstCommentEnabled(enabled: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isToFirstCommentEnabled = enabled))
    }

    fun setBottomTabBarVisible(isVisible: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(isVisible = isVisible))
    }

    /**
     * Needs a cached response; the menu gets its article, board and member plus the open type for
     * the current mode.
     */
    fun showMenu(comment: Comment) = launch {
        val lastResponse = lastResponse ?: return@launch
        emit(
            commentsViewEvent,
            CommentUiEvent.ShowMenu(
                lastResponse.article,
                lastResponse.board,
                lastResponse.member,
                comment,
                getOpenType(articleInfo.mode),
            ),
        )
    }

    fun showOrHideGoToLastReadComment(show: Boolean) = launch {
        emit(showGoToLastReadComment, show)
    }

    fun spam(comment: Comment) = launch {
        // Only opens the confirmation dialog; submitSpam sends the report.
        emit(commentsViewEvent, CommentUiEvent.ShowSpamDialog(comment, articleInfo))
    }

    fun submitBlock(comment: Comment) {
        // Needs cached cafe info; without it the call returns before any request.
        val cafeInfo = lastResponse?.cafeInfo ?: return
        val info = articleInfo
        val request = AddBlockRequestFromComment(cafeInfo.grpid, info.fldid, info.dataid.toInt(), comment.seq)
        blockManager.addFromComment(
            request,
            {
                isModified = true
                // On success the whole memo list or the page around the comment is reloaded so the
                // list reflects the change.
                if (isMemo()) loadAllMemo(null) else loadTarget(comment.seq, false, null)
            },
            { onSubmitFail(it) },
        )
    }

    fun submitDelete(entity: WriteCommentEntity) {
        val seq = entity.seq
        // A non-positive seq sends nothing; failures without a cause show no message.
        if (seq <= 0) return
        deleteCommentUseCase(entity.grpcode, entity.fldid, entity.dataid, seq.toString())
            .onSuccess { onSuccessDeleteComment(seq) }
            .onError { error ->
                error.cause?.let { onSubmitFail(it) }
                true
            }
            .launchInScopeWithState()
    }

    fun submitSpam(grpcode: String, fldid: String, dataid: String, commentId: Int) {
        spamCommentUseCase(grpcode, fldid, dataid, commentId.toString())
            .onSuccess {
                showToast(R.string.comment_spam_process_success)
                // A successful report is followed by the same neighbor navigation as a delete.
                onSuccessDeleteComment(commentId)
            }
            .onError { error ->
                val cause = error.cause
                if (cause != null) {
                    onSpamSubmitFail(cause)
                }
                true
            }
            .launchInScopeWithState()
    }

    fun submitUnblock(comment: Comment) {
        val cafeInfo = lastResponse?.cafeInfo ?: return
        val grpid: String = cafeInfo.grpid
        // A comment without block info sends an empty block id.
        val blockId = comment.block?.blockId ?: ""
        blockManager.remove(
            grpid,
            blockId,
            {
                isModified = true
                if (isMemo()) loadAllMemo(null) else loadTarget(comment.seq, false, null)
            },
            { onSubmitFail(it) },
        )
    }

    fun toFirstComment() {
        val memo = isMemo()
        val first = commentItems.value.first.firstOrNull()
        // Scrolls without a request when the start is already loaded: any item on a memo board, an
        // item flagged first on other boards.
        if (if (memo) first != null else first != null && first.isFirst) {
            showCommentToTop(0, false)
            return
        }
        if (memo) {
            loadAllMemo { showCommentToTop(0, false) }
            return
        }
        val onSubmitList: () -> Unit = { showCommentToTop(0, false) }
        // Returns while a refresh is running, dropping the scroll callback.
        if (isRefreshLoadingState.value) {
            return
        }
        val info = articleInfo
        getFirstCommentsUseCase(info.grpcode, info.fldid, info.dataid)
            .onStart { onLoadStart(LoadType.Refresh) }
            .onCompletion { onLoadEnd(LoadType.Refresh) }
            .onSuccess { comments ->
                applyResponse(comments, true)
                setComments(comments.comment, comments.hasFirstComment(), comments.hasLastComment(), onSubmitList)
            }
            .onError {
                handleApiError(it)
                true
            }
            .launchInScopeWithState()
    }

    /**
     * Uses a response fetched elsewhere as if loadTarget had returned it, then scrolls to the
     * target if it is in the new list.
     */
    fun toTargetIdWithComments(targetId: Int, response: Comments) {
        val onLoaded: (Comments) -> Unit = {
            val index = findCommentIndex(targetId, false)
            if (index >= 0) {
                showCommentToTop(index, true)
            }
        }
        applyResponse(response, true)
        setComments(response.comment, response.hasFirstComment(), response.hasLastComment()) {
            onLoaded(response)
        }
    }

    fun toggleInterested() {
        // The new value is taken from the current state before the request and emitted only on
        // success, so a failure leaves the flag unchanged.
        val newInterestedValue = !isInterestedArticle.value
        val info = articleInfo
        setIsInterestedArticleUseCase(info.grpcode, info.fldid, info.dataid, newInterestedValue)
            .onSuccess {
                isModified = true
                onToggledInterested(newInterestedValue)
            }
            .onError { error ->
                val cause = error.cause
                if (cause is NestedCafeException) {
                    // Server exceptions show their nested result message; other errors show a
                    // generic failure toast.
                    showToast(cause.nestException.resultMessage)
                } else {
                    showToast(R.string.InterestArticleSettingFragment_failed_to_set_interest_article)
                }
                true
            }
            .launchInScopeWithState()
    }

    /**
     * Only opens the confirmation dialog; submitUnblock sends the request.
     */
    fun unblock(comment: Comment) = launch {
        emit(commentsViewEvent, CommentUiEvent.ShowUnblockDialog(comment))
    }
}
