/*
 * Starts login for a user status event; on success the event's completion hook runs, and on
 * failure the listener, if set, is told.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.data.repository.UserStatusEvent

internal fun OcafeUserStatusEventCollector.handleLogin(event: UserStatusEvent) {
    LoginFacade.startLogin(
        activity,
        { postLoginCompleted(event) },
        { notifyLoginFailed() },
    )
}

private fun OcafeUserStatusEventCollector.notifyLoginFailed() {
    listener?.onLoginFailed()
}

private fun OcafeUserStatusEventCollector.postLoginCompleted(event: UserStatusEvent) {
    // Posts to the activity's UI thread, so doOnLoginCompleted runs there whichever thread
    // LoginFacade calls back on.
    activity.runOnUiThread { invokeLoginCompleted(event) }
}

private fun invokeLoginCompleted(event: UserStatusEvent) {
    event.doOnLoginCompleted()
}
