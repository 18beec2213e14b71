/*
 * Shows a dialog built from a UserStatusDialog's string resources and sends each button press to
 * that event's matching callback, then dismisses the dialog.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import android.content.DialogInterface
import net.daum.android.cafe.v5.data.repository.UserStatusDialog
import net.daum.android.cafe.widget.CafeDialog

internal fun OcafeUserStatusEventCollector.showUserStatusDialog(event: UserStatusDialog) {
    // Set as not cancelable, so the dialog is meant to close only through one of its two buttons.
    CafeDialog.Builder(activity)
        .setTitle(activity.getString(event.resMsgId))
        .setCancelable(false)
        .setPositiveButton(activity.getString(event.resOkText), DialogInterface.OnClickListener { dialog, _ -> onPositiveClick(event, dialog) })
        .setNegativeButton(activity.getString(event.resCancelText), DialogInterface.OnClickListener { dialog, _ -> onNegativeClick(event, dialog) })
        .show()
}

/**
 * Runs the event's OK callback before dismissing; onNegativeClick follows the same order with
 * onCancel.
 */
private fun onPositiveClick(event: UserStatusDialog, dialog: DialogInterface) {
    event.onOk()
    dialog.dismiss()
}

private fun onNegativeClick(event: UserStatusDialog, dialog: DialogInterface) {
    event.onCancel()
    dialog.dismiss()
}
