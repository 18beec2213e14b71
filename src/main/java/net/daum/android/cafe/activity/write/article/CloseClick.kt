/*
 * Decides how closing the editor proceeds: unmodified content finishes at once, while modified
 * content opens one of two dialogs, chosen by the temp-save flag.
 */
package net.daum.android.cafe.activity.write.article

internal class CloseClick(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isModifiedContent()) {
            if (activity.viewModel.isTempSave())
                activity.showCloseOrTempSaveDialog()
            else
                activity.showCloseOrContinueWriteDialog()
        } else {
            activity.finish()
        }
    }
}
