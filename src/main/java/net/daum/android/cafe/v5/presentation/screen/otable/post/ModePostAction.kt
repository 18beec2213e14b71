/*
 * Post menu click handler: calls onClickMode on the listener, if one is set, then dismisses the
 * menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 게시글 Mode [OtablePostBottomSheetMenu]
 *
 */
class ModePostAction(private val menu: OtablePostBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener?.onClickMode()
        menu.dismiss()
    }
}
