/*
 * Passes the deletion error to the comments error handler, refetches comments, then returns the
 * handler's result.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

private suspend fun OtableCommentsViewModel.handleDeletedCommentError(api: CafeStateError.Api): Boolean {
    val result = commentsErrorHandler(api)
    fetchComments(false)
    return result
}
