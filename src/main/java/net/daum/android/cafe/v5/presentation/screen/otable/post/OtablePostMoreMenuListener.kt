/*
 * Carries out the rows of the post's more menu. Edit starts the write screen on the current post,
 * and every other handler passes the choice straight to the post's view model.
 * OtablePostMoreMenuDialog works out the target states for the notice, comment input and
 * suspension and passes them in here unchanged.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteActivity

/** The post's more menu, carried out on the post page. */
class OtablePostMoreMenuListener(
    private val fragment: OtablePostFragment,
) {
    /** Opens the write screen on this post. */
    fun onClickEdit() {
        // The table's name is resolved with the fragment's context, and requireContext throws if
        // the fragment is detached, so this must run while it is attached.
        val table = fragment.otableViewModel.table
        fragment.startActivity(
            OtableWriteActivity.newIntentForModify(
                fragment.requireContext(),
                fragment.viewModel.tableId,
                table.tableName(fragment.requireContext()),
                table.tableType,
                fragment.viewModel.postId,
            ),
        )
    }

    fun onClickDelete() {
        fragment.viewModel.deleteThisPost()
    }

    fun onClickReport() {
        fragment.viewModel.reportThisPost()
    }

    fun onClickBlock() {
        fragment.viewModel.blockThisPost()
    }

    fun onClickNotice(toNotice: Boolean) {
        fragment.viewModel.requestNoticePost(toNotice)
    }

    fun onClickCommentInput(toStatus: CommentInputStatus) {
        fragment.viewModel.requestChangeCommentInput(toStatus)
    }

    fun onClickSuspend(toStatus: WriterSuspendStatus) {
        fragment.viewModel.requestSuspendPostWriter(toStatus)
    }

    fun onClickMode() {
        fragment.viewModel.toggleNightMode()
    }
}
