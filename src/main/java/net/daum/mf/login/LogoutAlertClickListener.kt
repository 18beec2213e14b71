package net.daum.mf.login

import android.content.DialogInterface
import kotlinx.coroutines.launch
import unnamed.CoroutineScopes
import unnamed.yt6

internal class LogoutAlertClickListener(
    private val key: String,
    private val confirmAction: yt6,
    private val cancelAction: yt6
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Ignores which button was pressed. The confirm and cancel actions are both handed on, and
        // the launched flow decides.
        CoroutineScopes.main.launch {
            daumLoginSdkStartLogoutWithAlertBlock(key, confirmAction, cancelAction)
        }
    }
}
