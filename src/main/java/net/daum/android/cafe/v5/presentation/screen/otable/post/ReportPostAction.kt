/*
 * Post menu click handler: calls onClickReport on the listener, if one is set, then dismisses the
 * menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 게시글 신고하기 [OtablePostBottomSheetMenu]
 *
 */
class ReportPostAction(private val menu: OtablePostBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener?.onClickReport()
        menu.dismiss()
    }
}
