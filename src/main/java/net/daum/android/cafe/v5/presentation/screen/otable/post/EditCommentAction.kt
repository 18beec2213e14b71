/*
 * Comment menu click handler: hands the whole comment to the listener's onClickEdit, then
 * dismisses the menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 댓글 수정 [OtableCommentBottomSheetMenu]
 *
 */
class EditCommentAction(private val menu: OtableCommentBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener.onClickEdit(menu.comment)
        menu.dismiss()
    }
}
