/*
 * The menu's actions go to two places. Edit and delete go through the page's comment writer
 * delegator, which edits the comment or deletes it through the writer's view model. Report, block
 * and suspend go to the comments screen's own view model.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtableCommentMenuListener

/** A comment's more menu, carried out on the comments page. */
class OtableCommentsMenuListener(
    private val fragment: OtableCommentsFragment,
) : OtableCommentMenuListener {
    override fun onClickEdit(comment: OtablePostComment) {
        // The comment writer opens with this comment to be edited.
        fragment.writerViewDelegator.showCommentModifyView(comment)
    }

    /** Asks first; OtableWriteCommentViewModel deletes on confirm. */
    override fun onClickDelete(commentId: OtableRequestCommentId) {
        fragment.writerViewDelegator.viewModel.delete(commentId)
    }

    override fun onClickReport(commentId: String) {
        fragment.viewModel.requestReportComment(commentId)
    }

    override fun onClickBlock(profileId: String) {
        fragment.viewModel.requestBlockProfile(profileId)
    }

    override fun onClickSuspend(comment: OtablePostComment, toStatus: WriterSuspendStatus) {
        // Only SUSPENDED suspends the writer, and every other target status lifts the suspension.
        if (toStatus == WriterSuspendStatus.SUSPENDED) {
            fragment.viewModel.requestSuspendProfile(comment)
        } else {
            fragment.viewModel.requestUnsuspendProfile(comment)
        }
    }
}
