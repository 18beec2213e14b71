/*
 * Reloads blocked-profile state before updating the comments list flow so the list reflects it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

private suspend fun OtableCommentsViewModel.requestBlockProfile() {
    checkBlockedProfileUseCase.reload()
    commentsListFlow.update { }
}
