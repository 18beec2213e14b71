/*
 * Emits a SetTitleWithCommentCount event carrying totalSize unchanged on commentsViewEvent.
 */
package net.daum.android.cafe.activity.comment

internal suspend fun CommentsViewModel.emitSetTitleWithCommentCount(totalSize: Int) {
    emit(commentsViewEvent, CommentUiEvent.SetTitleWithCommentCount(totalSize))
}
