/*
 * Carries out a comment's more-menu choices on OtablePostFragment. Edit and delete go to the
 * comment writer, through writerViewDelegator and its view model, while report, block and suspend
 * go to the post's view model.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId

/** A comment's more menu, carried out on the post page. */
class OtablePostCommentMenuListener(
    private val fragment: OtablePostFragment,
) : OtableCommentMenuListener {
    override fun onClickEdit(comment: OtablePostComment) {
        // Hands the whole comment to the writer's modify view.
        fragment.writerViewDelegator.showCommentModifyView(comment)
    }

    /** Asks first; OtableWriteCommentViewModel deletes on confirm. */
    override fun onClickDelete(commentId: OtableRequestCommentId) {
        fragment.writerViewDelegator.viewModel.delete(commentId)
    }

    override fun onClickReport(commentId: String) {
        fragment.viewModel.reportComment(commentId)
    }

    override fun onClickBlock(profileId: String) {
        fragment.viewModel.blockUserProfile(profileId)
    }

    override fun onClickSuspend(comment: OtablePostComment, toStatus: WriterSuspendStatus) {
        // Only the writer's profile id and the target status are sent. toStatus arrives from the
        // menu, already toggled from the comment's current status.
        fragment.viewModel.requestSuspendProfile(comment.writer.profileId, toStatus)
    }
}
