/*
 * Handles profile events by applying a writer's suspension status to the post and refreshing the
 * comment input state.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import event.ProfileEvent

private fun OtablePostFragment.handleProfileEvent(event: ProfileEvent) {
    when (event) {
        is ProfileEvent.ProfileStatusEvent -> {
            postViewModel.updatePostWithSuspendProfile(
                profileId = event.profileId,
                writerSuspendStatus = event.writerSuspendStatus,
            )
            // This runs after the update so it reads the closed state that the new suspension
            // status produced.
            updateWebViewCommentInputClosed(isClosed = postViewModel.isCommentInputClosed())
        }
    }
}
