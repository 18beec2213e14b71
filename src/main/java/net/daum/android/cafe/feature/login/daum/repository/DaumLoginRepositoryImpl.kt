/*
 * Adapts the Daum login SDK's state stream to the app's LoginRepository by converting each SDK
 * state into a LoginState. On construction it collects that stream eagerly on the main dispatcher
 * and remembers each logged-in account it sees. It exposes the current state as a StateFlow,
 * exposes login and logout results as a separate flow, and starts a refresh. The suspend methods
 * either await the SDK's next result or read the cached state.
 */
package net.daum.android.cafe.feature.login.daum.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginState

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository

import unnamed.LoginAccountModel
import unnamed.LoginState

internal class DaumLoginRepositoryImpl : LoginRepository {
    private val loginSdk = DaumLoginSdk
    /**
     * Set whenever a Login state passes through the SDK stream; getLastLoginAccount uses it when
     * the SDK reports no account.
     */
    private var lastLoginAccount: DaumLoginAccount? = null
    override val loginStateFlow: StateFlow<LoginState>
    override val loginStateChangedFlow: Flow<LoginState.Result>

    init {
        val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
        // Remembers the most recently logged-in account as a fallback for getLastLoginAccount()
        val refreshLoginStateFlow = loginSdk.loginStateFlow
            .onEach { loginResult ->
                loginResult
                    .onLogin { lastLoginAccount = it }
            }
        loginStateFlow = refreshLoginStateFlow
            .map { it.toCafeLoginState() }
            .stateIn(scope, SharingStarted.Eagerly, loginSdk.loginStateFlow.value.toCafeLoginState())
        // Only Login and Logout results pass; in-progress and guest states are dropped, and a
        // result equal to the previous one is not emitted again.
        loginStateChangedFlow = loginStateFlow.filterIsInstance<LoginState.Result>().distinctUntilChanged()
        loginSdk.startRefreshLogin()
    }

    /**
     * Starts as GuestLoginState, and each helper fires only for its own subtype. Any other SDK
     * state maps to guest, and a Logout carrying an account maps to Result.Logout with that
     * converted account and its exception.
     */
    private fun DaumLoginState.toCafeLoginState(): LoginState {
        var loginState: LoginState = LoginState.GuestLoginState
        this.onInProgress { loginState = LoginState.InProgress(it.account?.toCafeAccount()) }
        this.onLogin { loginState = LoginState.Result.Login(it.toCafeAccount()) }
        this.onLogout { loginState = LoginState.Result.Logout(it.account?.toCafeAccount(), it.exception) }
        return loginState
    }

    private fun DaumLoginAccount.toCafeAccount() =
        LoginAccountModel(this.loginId, this.userId, this.daumId, this.kakaoAccountId, this.kakaoEmailId, this.kakaoAppUserId)

    /**
     * Runs the action only for InProgress states and returns the receiver, so the calls can be
     * chained.
     */
    inline fun DaumLoginState.onInProgress(action: (DaumLoginState.Waiting.InProgress) -> Unit): DaumLoginState {
        if (this is DaumLoginState.Waiting.InProgress) {
            action(this)
        }
        return this
    }

    inline fun DaumLoginState.onLogin(action: (DaumLoginAccount) -> Unit): DaumLoginState {
        if (this is DaumLoginState.Result.Login) {
            action(this.account)
        }
        return this
    }

    inline fun DaumLoginState.onLogout(action: (DaumLoginState.Result.Logout) -> Unit): DaumLoginState {
        if (this is DaumLoginState.Result.Logout) {
            action(this)
        }
        return this
    }

    override suspend fun awaitLoginState(): LoginState {
        return loginSdk.awaitLoginResult().toCafeLoginState()
    }

    suspend fun getLastLoginAccount(): DaumLoginAccount? {
        // Prefers the account stored by the SDK and falls back to the one seen on the state
        // stream.
        return loginSdk.getLastLoginAccount() ?: lastLoginAccount
    }

    override suspend fun getLastLoginUserId(): String {
        // Returns an empty string when neither source has an account.
        return getLastLoginAccount()?.userId ?: ""
    }

    override suspend fun startLogout() {
        loginSdk.startLogout()
    }

    override suspend fun refreshLoginState(): LoginState {
        val isLoginRefreshed = loginSdk.startRefreshLogin()
        // Waits for a fresh result when a refresh was started or the current state is still
        // loading; otherwise it returns the cached state without suspending.
        return if (isLoginRefreshed || loginStateFlow.value.isLoading) {
            awaitLoginState()
        } else {
            loginStateFlow.value
        }
    }
}
