/*
 * Emits a ShowCommentInViewport event for targetId on commentsViewEvent; it suspends, so call it
 * from a coroutine.
 */
package net.daum.android.cafe.activity.comment

internal suspend fun CommentsViewModel.emitShowCommentInViewport(targetId: Int) {
    emit(commentsViewEvent, CommentUiEvent.ShowCommentInViewport(targetId))
}
