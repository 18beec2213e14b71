/*
 * Binds to an external account service inside a suspend call. If the bind cannot start, the caller
 * gets a pair of nulls right away; otherwise resuming is left to LoginServiceConnection.
 */
package net.daum.mf.login.data.account

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import remote.AccountService

internal suspend fun Context.bindAccountService(): Pair<ServiceConnection?, AccountService?> =
    suspendCancellableCoroutine { continuation ->
        val connection = LoginServiceConnection(continuation)
        // An explicit component, plus a flag that lets the intent match a package in the stopped
        // state.
        val serviceIntent = Intent("net.daum.android.login.service.START").apply {
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            setClassName(
                "net.daum.android.daum",
                "net.daum.android.daum.accountmanage.LoginAccountService"
            )
        }
        // BIND_AUTO_CREATE starts the service if it is not already running.
        val isBindSucceed = bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        if (!isBindSucceed) {
            continuation.resume(null to null)
        }
    }
