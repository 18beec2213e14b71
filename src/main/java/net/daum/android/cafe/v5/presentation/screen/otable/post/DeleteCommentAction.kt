/*
 * Comment menu click handler: converts the comment with toRequestCommentId, passes it to
 * onClickDelete, then dismisses the menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 댓글 삭제 [OtableCommentBottomSheetMenu]
 *
 */
class DeleteCommentAction(private val menu: OtableCommentBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener.onClickDelete(menu.comment.toRequestCommentId())
        menu.dismiss()
    }
}
