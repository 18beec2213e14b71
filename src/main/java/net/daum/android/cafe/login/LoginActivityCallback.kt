/*
 * Once invoked, waits until the activity is started, reads the current login state once and routes
 * it to one of two optional callbacks.
 */
package net.daum.android.cafe.login

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.LoginAccountModel
import unnamed.LoginState

class LoginActivityCallback(
    private val activity: BaseActivity,
    private val onLoginSuccess: Function1<LoginAccountModel?, Unit>?,
    private val onLoginErrorOrLogout: Function0<Unit>?
) : Function0<Unit> {
    override fun invoke() {
        val lifecycleScope = activity.lifecycleScope
        lifecycleScope.launch {
            // Runs only once the activity reaches STARTED; a state that is neither Login nor
            // Logout calls no callback.
            activity.withStarted {
                val loginResult = LoginFacade.getLoginState()
                if (loginResult is LoginState.Result.Login) {
                    onLoginSuccess?.invoke(loginResult.data)
                }

                if (loginResult is LoginState.Result.Logout) {
                    onLoginErrorOrLogout?.invoke()
                }
            }
        }
    }
}
