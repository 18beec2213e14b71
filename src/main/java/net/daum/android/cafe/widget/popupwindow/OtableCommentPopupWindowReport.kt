/*
 * Popup action that passes the popup's comment to listener.onClickReport, then dismisses it.
 */
package net.daum.android.cafe.widget.popupwindow

internal class OtableCommentPopupWindowReport(
    private val popup: OtableCommentPopupWindow
) : () -> Unit {
    override fun invoke() {
        popup.apply {
            listener.onClickReport(comment)
            dismiss()
        }
    }
}
