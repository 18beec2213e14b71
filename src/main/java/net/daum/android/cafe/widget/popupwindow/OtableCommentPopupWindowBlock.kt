/*
 * Popup action that passes the popup's comment to listener.onClickBlock, then dismisses it.
 */
package net.daum.android.cafe.widget.popupwindow

internal class OtableCommentPopupWindowBlock(
    private val popup: OtableCommentPopupWindow
) : () -> Unit {
    override fun invoke() {
        popup.apply {
            listener.onClickBlock(comment)
            dismiss()
        }
    }
}
