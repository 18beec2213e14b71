/*
 * Comment menu click handler: passes the comment's commentId to the listener's onClickReport, then
 * dismisses the menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 댓글 신고하기 [OtableCommentBottomSheetMenu]
 *
 */
class ReportCommentAction(private val menu: OtableCommentBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener.onClickReport(menu.comment.commentId)
        menu.dismiss()
    }
}
