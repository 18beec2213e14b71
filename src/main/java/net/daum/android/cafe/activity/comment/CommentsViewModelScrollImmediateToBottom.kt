/*
 * Tells the comment view to jump straight to the list's bottom.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.scrollImmediateToBottom() {
    emit(commentsViewEvent, CommentUiEvent.ScrollImmediateToBottom)
}
