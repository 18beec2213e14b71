/*
 * Turns comment actions from the post screen's flow into fragment calls. A reply request opens the
 * comment editor, and if it names a parent comment, the screen also scrolls to that comment. A
 * profile check is handed to the view model.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import event.CommentAction
import event.ProfileCheckNeeded
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.presentation.model.OcafeProfile

internal class CommentActionCollector(private val fragment: OtablePostFragment) : FlowCollector<CommentAction> {
    override suspend fun emit(value: CommentAction) {
        when (value) {
            is CommentAction.ReplyRequested -> {
                fragment.showCommentWriteView(value.parentComment)
                // Scrolling runs after the editor is shown; with no parent comment there is
                // nothing to scroll to.
                if (value.parentComment != null) {
                    fragment.scrollToComment(value.parentComment.commentId)
                }
            }
            is ProfileCheckNeeded -> {
                // Only the check itself matters; the resulting profile is not used.
                fragment.otableViewModel.checkProfile { profile -> ignoreProfile(profile) }
            }
        }
    }

    private fun ignoreProfile(profile: OcafeProfile) = Unit
}
