package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import net.daum.mf.login.ui.DaumLoginAlertDialogBuilder

/**
 * The login SDK's own dialogs (the logout confirmation).
 */
internal object DaumLoginDialogs {
    fun create(activity: Activity): AlertDialog.Builder = DaumLoginAlertDialogBuilder(activity)

    /**
     * Sizes the shown dialog's window to its content.
     */
    fun fitContent(dialog: AlertDialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
