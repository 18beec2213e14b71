/*
 * Logs in through the repository with an OAuth token and reports the outcome through callbacks,
 * showing a failure toast before passing any exception on.
 */
package net.daum.mf.login.ui

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginResult
import unnamed.LoginToasts

internal suspend fun performLogin(
    requestKey: DaumLoginRequestKey,
    oAuthToken: OAuthToken,
    success: (DaumLoginResult) -> Unit,
    context: Context,
    failure: (Throwable) -> Unit
) {
    DaumLoginRepository.login(requestKey, oAuthToken).apply {
        onSuccess { success(it) }
        // This runs only when the result holds an exception, so at most one of the two callbacks
        // fires.
        exceptionOrNull()?.run {
            LoginToasts.showFailureToast(context)
            failure(this)
        }
    }
}
