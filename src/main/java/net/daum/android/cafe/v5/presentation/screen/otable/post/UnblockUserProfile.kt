/*
 * Reloads the blocked-profile check, then fetches the comments again with a null argument.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

internal suspend fun OtablePostViewModel.unblockUserProfile() {
    checkBlockedProfileUseCase.reload()
    fetchComments(null)
}
