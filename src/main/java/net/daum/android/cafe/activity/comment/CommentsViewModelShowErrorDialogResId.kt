/*
 * Emits a ShowErrorDialog event on commentsViewEvent, forwarding errorRes as given without
 * checking it.
 */
package net.daum.android.cafe.activity.comment

internal suspend fun CommentsViewModel.emitShowErrorDialogResId(errorRes: Int) {
    emit(commentsViewEvent, CommentUiEvent.ShowErrorDialog(errorRes))
}
