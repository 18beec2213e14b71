/*
 * Wraps login behind one object: each call fetches the repository and login bridge from the
 * application's Hilt entry point, reads state from the repository's flow and starts a refresh, the
 * login screen, logout or withdrawal. startLogin tries a silent refresh first and opens the login
 * screen only on a Logout result, and only if an activity is given; that screen reports back
 * through LoginActivityCallback, which rereads the state. Runnable overloads adapt Java callers
 * onto the function-typed versions.
 */
package net.daum.android.cafe.login

import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.util.AppStateSender
import unnamed.BaseActivity
import dagger.hilt.EntryPoints
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import unnamed.LoginAccountModel
import unnamed.LoginBridge
import unnamed.LoginComponent
import unnamed.LoginState

object LoginFacade {

    /**
     * This is a context, not a scope: each caller without an activity wraps it in a new
     * CoroutineScope. All of those scopes share this one SupervisorJob, so one failing refresh
     * does not cancel the others.
     */
    private val coroutineScope = Dispatchers.Main.immediate + SupervisorJob()

    @Deprecated(
        message = "Java 지원을 위해 Runnable 을 인자로 받는 메소드. Kotlin 변환 후에는 아래 CafeAction 을 인자로 받는 메소드를 사용해주세요.",
        replaceWith = ReplaceWith("startLogin")
    )
    @JvmOverloads
    fun startLogin(activity: BaseActivity?, successRunnable: Runnable, errorRunnable: Runnable? = null) {
        startLogin(
            activity = activity,
            onLoginSuccess = { successRunnable.run() },
            onLoginErrorOrLogout = { errorRunnable?.run() }
        )
    }

    @Deprecated(
        message = "Java 지원을 위해 Runnable 을 인자로 받는 메소드. Kotlin 변환 후에는 아래 CafeAction 을 인자로 받는 메소드를 사용해주세요.",
        replaceWith = ReplaceWith("startLoginActivity")
    )
    fun startLoginActivity(activity: BaseActivity, successRunnable: Runnable) {
        startLoginActivity(
            activity = activity,
            onLoginSuccess = { successRunnable.run() },
        )
    }

    // The login components are looked up from the application's entry point on every access.
    private fun getEntryPoint(): LoginComponent =
        EntryPoints.get(MainApplication.instance.applicationContext, LoginComponent::class.java)

    private fun getRepository(): LoginRepository = getEntryPoint().loginRepository

    private fun getLoginFeature(): LoginBridge = getEntryPoint().loginFeature

    internal fun getLoginState(): LoginState = getRepository().loginStateFlow.value

    @Deprecated(message = "")
    val daumId: String get() = getRepository().loginStateFlow.value.data?.daumId ?: ""

    val daumLoginCookieString: String get() = getLoginFeature().getLoginCookieString()

    val simpleAccountInfo: String get() = getRepository().loginStateFlow.value.data?.toString() ?: ""

    fun startLogin(
        activity: BaseActivity? = null,
        onLoginSuccess: Function1<LoginAccountModel?, Unit>? = null,
        onLoginErrorOrLogout: Function0<Unit>? = null,
    ) {
        // Runs on a Logout refresh result: with an activity the login screen opens, and without
        // one the caller's failure callback runs directly.
        val onRefreshFailed: () -> Unit = {
            if (activity != null) {
                startLoginActivity(activity, onLoginSuccess, onLoginErrorOrLogout)
            } else {
                onLoginErrorOrLogout?.invoke()
            }
        }
        // Without an activity the refresh runs on the shared supervisor context instead of a
        // lifecycle, so no screen closing cancels it.
        startRefreshLogin(activity?.lifecycleScope ?: CoroutineScope(coroutineScope), onLoginSuccess, onRefreshFailed)
    }

    // Refreshes the login state and reports a failed refresh.
    private fun startRefreshLogin(
        scope: CoroutineScope,
        onLoginSuccess: Function1<LoginAccountModel?, Unit>?,
        onLoginErrorOrLogout: Function0<Unit>,
    ) {
        scope.launch {
            val loginResult = getRepository().refreshLoginState()
            if (loginResult is LoginState.Result.Login) {
                onLoginSuccess?.invoke(loginResult.data)
            }
            // On Logout the failure handler runs before the last user id and the result are
            // logged; results that are neither Login nor Logout call nothing.
            if (loginResult is LoginState.Result.Logout) {
                onLoginErrorOrLogout()
                AppStateSender.sendFailureLog("RefreshLogin", "latestUserId:${getRepository().getLastLoginUserId()}|loginResult:$loginResult")
            }
        }
    }

    suspend fun awaitLoginResult(): LoginState {
        return getRepository().awaitLoginState()
    }

    suspend fun getKakaoAccessToken(): String {
        return getLoginFeature().getKakaoAccessToken()
    }

    val userId: String get() = getRepository().loginStateFlow.value.data?.userId ?: ""

    /**
     * Both the login flag and a non-null userId are required. The flow value is read twice, so the
     * two checks can see different states.
     */
    val isLoggedIn: Boolean get() = getRepository().loginStateFlow.value.isLogin && getRepository().loginStateFlow.value.data?.userId != null

    fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return getLoginFeature().shouldOverrideUrlLoading(view, url)
    }

    fun startLoginActivity(
        activity: BaseActivity,
        onLoginSuccess: Function1<LoginAccountModel?, Unit>? = null,
        onLoginErrorOrLogout: Function0<Unit>? = null,
    ) {
        // The callback is handed to the bridge; when invoked, it rereads the repository state
        // instead of taking a result from the bridge.
        getLoginFeature().startLoginActivity(activity, LoginActivityCallback(activity, onLoginSuccess, onLoginErrorOrLogout))
    }

    fun startLoginWithShowDialogWhenError(
        activity: BaseActivity,
        onLoginSuccess: Function1<LoginAccountModel?, Unit>? = null,
        onLoginErrorOrLogout: Function0<Unit>? = null,
    ) {
        // Unlike startLogin, an activity is required here, so a failed refresh always leads to the
        // login screen.
        val onRefreshFailed: () -> Unit = {
            startLoginActivity(activity, onLoginSuccess, onLoginErrorOrLogout)
        }
        startRefreshLogin(activity.lifecycleScope, onLoginSuccess, onRefreshFailed)
    }

    fun startLogout() {
        // Runs on a fresh IO scope that nothing cancels, and returns before the logout finishes.
        CoroutineScope(Dispatchers.IO).launch {
            getRepository().startLogout()
        }
    }

    fun startWithdrawAccount(activity: BaseActivity) {
        getLoginFeature().startWithDrawAccount(activity)
    }
}
