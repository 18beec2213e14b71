/*
 * Tries a background login for the request key, reporting the constructor's redirect URL on
 * success or running the UI login otherwise.
 */
package net.daum.mf.login.util.v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginWebCallback

internal class LoginTask(
    private val requestKey: String,
    private val callback: DaumLoginWebCallback,
    private val result: LoginResult,
    private val uiLogin: () -> Unit,
) {
    suspend fun execute(scope: CoroutineScope) {
        val result = DaumLoginRepository.backgroundLogin(requestKey)
        if (result.isSuccess) {
            // Throws CancellationException if the scope was cancelled during the login call, so no
            // success callback fires after cancellation.
            scope.ensureActive()
            callback.onLoginSuccess(this.result.redirectUrl)
        } else {
            // Background login failed; fall back to the interactive login.
            uiLogin.invoke()
        }
    }
}
