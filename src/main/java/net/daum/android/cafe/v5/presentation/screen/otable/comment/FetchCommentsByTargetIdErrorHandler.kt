package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

internal class FetchCommentsByTargetIdErrorHandler(private val viewModel: OtableCommentsViewModel) {
    /**
     * Returns true when the error is handled here; other codes go to the shared comments handler.
     */
    suspend operator fun invoke(error: CafeStateError.Api): Boolean = when (error.errorCode) {
        CafeApiErrorCode.CommentNotFound -> {
            // The toast is emitted before the fallback fetch starts.
            viewModel.tryEmit(viewModel.showToastWithCodeEvent, error)
            // Target comment is gone: fall back to a plain fetch, leaving the other options at their defaults
            viewModel.fetchComments(false)
            true
        }
        else -> {
            viewModel.commentsErrorHandler(error)
        }
    }
}
