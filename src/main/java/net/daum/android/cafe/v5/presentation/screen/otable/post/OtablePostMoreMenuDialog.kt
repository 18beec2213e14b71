package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus

/**
 * The post's more menu (the tab bar's more button): edit and delete for the writer, report and
 * block for others; for the table's creator on the table's own post page, the notice, the comment
 * input and the writer's suspension; and the page's night mode.
 */
class OtablePostMoreMenuDialog : BottomSheetDialogFragment() {
    private var isNormalViewType = true
    private var isNightMode = false
    private var info: OtablePostMoreMenuInfo? = null
    private var listener: OtablePostMoreMenuListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val info = info
        val listener = listener
        // A sheet restored without its post (after the process was recreated) has nothing to act on.
        if (info == null || listener == null) {
            dismissAllowingStateLoss()
            return null
        }
        val rows = mutableListOf<Pair<Int, () -> Unit>>()
        if (info.isMyPost) {
            if (info.postStatus == PostStatus.NORMAL) {
                rows += R.string.edit to listener::onClickEdit
            }
            rows += R.string.delete to listener::onClickDelete
        } else {
            rows += R.string.report to listener::onClickReport
            rows += R.string.block to listener::onClickBlock
        }
        if (info.isCreator && isNormalViewType) {
            val isNotice = info.noticeState == CurrentNoticePost
            rows += (if (isNotice) R.string.OtablePostMoreMenu_unregister_notice else R.string.OtablePostMoreMenu_register_notice) to
                { listener.onClickNotice(!isNotice) }
            val isClosed = info.commentInputStatus == CommentInputStatus.CLOSED
            rows += (if (isClosed) R.string.OtablePostMoreMenu_open_comment_input else R.string.OtablePostMoreMenu_close_comment_input) to
                { listener.onClickCommentInput(if (isClosed) CommentInputStatus.OPEN else CommentInputStatus.CLOSED) }
            if (!info.isMyPost) {
                rows += R.string.OtableMoreMenu_toggle_writer_suspend to { listener.onClickSuspend(info.writerSuspendStatus.toggle()) }
            }
        }
        rows += (if (isNightMode) R.string.OtablePostMoreMenu_day_mode else R.string.OtablePostMoreMenu_night_mode) to listener::onClickMode
        return menuRows(rows)
    }

    companion object {
        val TAG: String = OtablePostMoreMenuDialog::class.java.simpleName

        fun newInstance(
            isNormalViewType: Boolean,
            isNightMode: Boolean,
            info: OtablePostMoreMenuInfo,
            listener: OtablePostMoreMenuListener,
        ): OtablePostMoreMenuDialog = OtablePostMoreMenuDialog().also {
            it.isNormalViewType = isNormalViewType
            it.isNightMode = isNightMode
            it.info = info
            it.listener = listener
        }
    }
}
