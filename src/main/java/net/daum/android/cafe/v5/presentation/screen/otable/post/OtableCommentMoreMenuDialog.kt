package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId

/**
 * A comment's more menu (on the post page and the comments page): edit and delete for its writer, report and block for
 * others, and for the table's creator the writer's suspension.
 */
class OtableCommentMoreMenuDialog : BottomSheetDialogFragment() {
    private var info: OtableCommentMoreMenuInfo? = null
    private var comment: OtablePostComment? = null
    private var listener: OtableCommentMenuListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val info = info
        val comment = comment
        val listener = listener
        // A sheet restored without its comment (after the process was recreated) has nothing to act on.
        if (info == null || comment == null || listener == null) {
            dismissAllowingStateLoss()
            return null
        }
        val rows = mutableListOf<Pair<Int, () -> Unit>>()
        if (info.isMyComment) {
            rows += R.string.edit to { listener.onClickEdit(comment) }
            rows += R.string.delete to { listener.onClickDelete(comment.toRequestCommentId()) }
        } else {
            rows += R.string.report to { listener.onClickReport(comment.commentId) }
            rows += R.string.block to { listener.onClickBlock(comment.writer.profileId) }
            if (info.isCreator) {
                rows += R.string.OtableMoreMenu_toggle_writer_suspend to
                    { listener.onClickSuspend(comment, info.writerSuspendStatus.toggle()) }
            }
        }
        return menuRows(rows)
    }

    companion object {
        val TAG: String = OtableCommentMoreMenuDialog::class.java.simpleName

        fun newInstance(
            info: OtableCommentMoreMenuInfo,
            comment: OtablePostComment,
            listener: OtableCommentMenuListener,
        ): OtableCommentMoreMenuDialog = OtableCommentMoreMenuDialog().also {
            it.info = info
            it.comment = comment
            it.listener = listener
        }
    }
}

/** What a comment's more menu asks of its page. */
interface OtableCommentMenuListener {
    fun onClickEdit(comment: OtablePostComment)

    fun onClickDelete(commentId: OtableRequestCommentId)

    fun onClickReport(commentId: String)

    fun onClickBlock(profileId: String)

    fun onClickSuspend(comment: OtablePostComment, toStatus: WriterSuspendStatus)
}
