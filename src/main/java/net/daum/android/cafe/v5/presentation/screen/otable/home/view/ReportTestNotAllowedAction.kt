/*
 * Menu click handler: runs the optional report-test-not-allowed callback, if one is set, then
 * dismisses the sheet, allowing state loss.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.view

/**
 * 테스트 불가 신고 하기 [OtableBottomSheetMenu]
 *
 */
class ReportTestNotAllowedAction(private val menu: OtableBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.onSelectReportTestNotAllowed?.invoke()
        menu.dismissAllowingStateLoss()
    }
}
