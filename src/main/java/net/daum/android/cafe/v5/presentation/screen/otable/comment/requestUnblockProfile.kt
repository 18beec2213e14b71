package net.daum.android.cafe.v5.presentation.screen.otable.comment

private suspend fun OtableCommentsViewModel.requestUnblockProfile() {
    // Refresh the blocked-profile state, then re-emit the comments list
    checkBlockedProfileUseCase.reload()
    // The update block is empty; it only triggers observers after the reload.
    commentsListFlow.update { }
}
