/*
 * Post menu click handler: calls onClickDelete on the listener, if one is set, then dismisses the
 * menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 게시글 삭제 [OtablePostBottomSheetMenu]
 *
 */
class DeletePostAction(private val menu: OtablePostBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener?.onClickDelete()
        menu.dismiss()
    }
}
