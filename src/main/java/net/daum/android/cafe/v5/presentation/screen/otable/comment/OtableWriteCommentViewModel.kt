/*
 * Creates, edits and deletes comments on one post, identified by tableId and postId. Each
 * operation calls a use case, attaches success and error handlers, and starts it with
 * launchInScopeWithState. Results go out through the shared flows declared below, which the screen
 * collects. Create and modify errors pass first through the user status controller's auth error
 * handler and then through a handler written in each method. Deleting takes two steps: delete only
 * shows a confirmation alert, and its confirm action calls launchDelete.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissDialogAction
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.request.CommentRequest
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.domain.usecase.comment.CreateCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOcafeCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.ModifyCommentUseCase

class OtableWriteCommentViewModel(
    val createCommentUseCase: CreateCommentUseCase,
    val modifyCommentUseCase: ModifyCommentUseCase,
    val deleteCommentUseCase: DeleteOcafeCommentUseCase,
    private val ocafeUserStatusController: OcafeUserStatusController,
    val tableId: Long,
    val postId: String,
) : CafeStateViewModel() {
    val onCreatedCommentEvent = CafeFlow.sharedFlow<CreatedCommentWithRequest>()
    /**
     * The Boolean is the request's isBest value, sent together with the edited comment.
     */
    val onUpdatedCommentEvent = CafeFlow.sharedFlow<Pair<OtablePostComment, Boolean>>()
    val onDeletedCommentEvent = CafeFlow.sharedFlow<OtableRequestCommentId>()
    /**
     * Emitted for create errors with no specific handling, and for every error that reaches the
     * modify or delete handlers.
     */
    val onErrorUpdatedComment = CafeFlow.sharedFlow<Unit>()
    val onDetectBlackImagesEvent = CafeFlow.sharedFlow<List<BlackImageModel>>()

    /** The viewer's own comment (just written or edited) is never from a profile the viewer blocked. */
    private val ownComment = BlockedProfileChecker { false }

    /**
     * On success the created comment is paired with the original request, not the converted model,
     * so collectors get both.
     */
    fun create(requestModel: CommentRequest) {
        val model = requestModel.toRequestModel()
        createCommentUseCase(tableId, postId, model)
            .onSuccess { emit(onCreatedCommentEvent, CreatedCommentWithRequest(OtablePostComment.from(it.comment, ownComment), requestModel)) }
            .onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError).then { apiError ->
                val errorCode = apiError.errorCode
                // A comment with illegal filming images emits the reported blackImages before the
                // cancellable alert, so the screen gets them along with the message.
                if (errorCode is CafeApiErrorCode.CannotUseIllegalityFilming) {
                    emit(onDetectBlackImagesEvent, errorCode.blackImages)
                    showAlertMessageEvent.tryEmit(CafeStateViewModel.AlertMessage(apiError, cancellable = true))
                    return@then true
                }
                // The write-terms and rate-limit codes only show an alert and emit no
                // onErrorUpdatedComment; any other code emits that event and returns false, unlike
                // these branches, which return true.
                when (errorCode) {
                    is CafeApiErrorCode.CommentWriteRequireTerm,
                    is CafeApiErrorCode.CommentExceededWriteRateLimit,
                    -> {
                        showAlertMessageEvent.tryEmit(CafeStateViewModel.AlertMessage(apiError, cancellable = true))
                        true
                    }

                    else -> emit(onErrorUpdatedComment, Unit).run { false }
                }
            })
            .launchInScopeWithState()
    }

    /**
     * This only shows a confirmation dialog; the delete request runs only if the user confirms,
     * and cancel just dismisses the dialog.
     */
    fun delete(commentId: OtableRequestCommentId) {
        showAlertMessageEvent.tryEmit(
            CafeStateViewModel.AlertMessage(
                CafeStateError.message(R.string.comment_delete_title),
                CafeStateViewModel.AlertAction.Custom { launchDelete(commentId) },
                DismissDialogAction,
                true,
                R.string.comment_delete_confirm,
                R.string.cancel,
            ),
        )
    }

    /**
     * On success the same commentId that was passed in is emitted, so collectors know which
     * comment to remove.
     */
    private fun launchDelete(commentId: OtableRequestCommentId) {
        deleteCommentUseCase(tableId, postId, commentId.id)
            .onSuccess { emit(onDeletedCommentEvent, commentId) }
            .onError { emit(onErrorUpdatedComment, Unit).run { true } }
            .launchInScopeWithState()
    }

    /**
     * Both buttons run the callbacks the caller supplies; this view model adds no behavior of its
     * own.
     */
    fun showReplyTargetChangedAlert(doOnOk: () -> Unit, doOnCancel: () -> Unit) {
        showAlertMessageEvent.tryEmit(
            CafeStateViewModel.AlertMessage(
                CafeStateError.message(R.string.AlertDialog_comment_change_reply_target),
                CafeStateViewModel.AlertAction.Custom(doOnOk),
                CafeStateViewModel.AlertAction.Custom(doOnCancel),
            ),
        )
    }

    /**
     * Unlike create, any error that gets past the auth handler is treated the same way: the error
     * event is emitted and the handler returns true.
     */
    fun modify(commentId: String, requestModel: CommentRequest) {
        val model = requestModel.toRequestModel()
        modifyCommentUseCase(tableId, postId, commentId, model)
            .onSuccess { modify ->
                emit(onUpdatedCommentEvent, OtablePostComment.from(modify.comment, ownComment) to requestModel.isBest)
            }
            .onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError).then {
                emit(onErrorUpdatedComment, Unit).run { true }
            })
            .launchInScopeWithState()
    }
}

/** A comment just created, with the request it was written from. */
data class CreatedCommentWithRequest(
    val comment: OtablePostComment,
    val request: CommentRequest,
)
