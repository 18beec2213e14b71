/*
 * Popup action that passes the popup's comment to listener.onClickEdit, then dismisses it.
 */
package net.daum.android.cafe.widget.popupwindow

internal class OtableCommentPopupWindowEdit(
    private val popup: OtableCommentPopupWindow
) : () -> Unit {
    override fun invoke() {
        popup.apply {
            listener.onClickEdit(comment)
            dismiss()
        }
    }
}
