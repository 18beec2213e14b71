/*
 * Post menu click handler: calls onClickEdit on the listener, if one is set, then dismisses the
 * menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 게시글 수정 [OtablePostBottomSheetMenu]
 *
 */
class EditPostAction(private val menu: OtablePostBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener?.onClickEdit()
        menu.dismiss()
    }
}
