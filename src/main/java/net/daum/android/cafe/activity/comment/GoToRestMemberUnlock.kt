/*
 * Emits a GoToRestMemberUnlock UI event that carries the current articleInfo.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.goToRestMemberUnlock() {
    commentsViewEvent.emit(CommentUiEvent.GoToRestMemberUnlock(articleInfo))
}
