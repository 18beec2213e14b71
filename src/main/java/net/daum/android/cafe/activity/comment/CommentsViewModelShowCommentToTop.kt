/*
 * Emits a ShowCommentToTop event on commentsViewEvent, passing index and highlight through in that
 * order.
 */
package net.daum.android.cafe.activity.comment

internal suspend fun CommentsViewModel.emitShowCommentToTop(index: Int, highlight: Boolean) {
    emit(
        commentsViewEvent,
        CommentUiEvent.ShowCommentToTop(index, highlight)
    )
}
