/*
 * Handles a dialog button click by launching a coroutine on CoroutineScopes.main. That coroutine
 * calls daumLoginSdkStartLogoutWithAlertBlock with the stored key and the confirm and cancel
 * callbacks.
 */
package net.daum.mf.login

import android.content.DialogInterface
import kotlinx.coroutines.launch
import unnamed.CoroutineScopes

internal class LogoutAlertClickListener(
    private val key: String,
    private val confirmAction: Function1<Any?, Any?>,
    private val cancelAction: Function1<Any?, Any?>
) : DialogInterface.OnClickListener {
    /**
     * Neither dialog nor which is read, so every button that uses this listener starts the same
     * call.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        CoroutineScopes.main.launch {
            daumLoginSdkStartLogoutWithAlertBlock(key, confirmAction, cancelAction)
        }
    }
}
