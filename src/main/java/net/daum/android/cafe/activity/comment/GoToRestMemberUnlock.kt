package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.goToRestMemberUnlock() {
    // Sends an event carrying the current article info.
    emit(commentsViewEvent, CommentUiEvent.GoToRestMemberUnlock(articleInfo))
}
