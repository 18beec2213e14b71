/*
 * Asks the view to bring the comment with commentId into the viewport immediately.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.scrollImmediateToComment(commentId: Int) {
    emit(
        commentsViewEvent,
        CommentUiEvent.ShowCommentInViewport(
            commentId,
            immediate = true
        )
    )
}
