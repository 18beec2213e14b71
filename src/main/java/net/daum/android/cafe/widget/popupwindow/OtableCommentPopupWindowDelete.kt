/*
 * Popup action that passes the popup's comment to listener.onClickDelete, then dismisses it.
 */
package net.daum.android.cafe.widget.popupwindow

internal class OtableCommentPopupWindowDelete(
    private val popup: OtableCommentPopupWindow
) : () -> Unit {
    override fun invoke() {
        popup.apply {
            listener.onClickDelete(comment)
            dismiss()
        }
    }
}
