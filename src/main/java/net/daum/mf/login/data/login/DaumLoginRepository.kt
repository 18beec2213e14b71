/*
 * Manages the SDK's login lifecycle by bridging the Kakao token API, the web login API, the stored
 * last-login account, the login cookies and the shared login state. Successful logins store the
 * account and publish a login state. Failures either fall back to a temporary logout that keeps
 * the account or a complete logout that drops it, depending on how far the flow got. Each public
 * call wraps its work in runCatching, so callers receive failures as a Result rather than as
 * thrown exceptions.
 */
package net.daum.mf.login.data.login

import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.launch
import net.daum.mf.login.api.DaumLoginKakaoApi
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginMailCreationResult
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.model.toLoginAccount
import net.daum.mf.login.util.DaumLoginLogger
import unnamed.DaumLoginHolder
import unnamed.DaumLoginScopes
import unnamed.DaumLoginStateManager
import net.daum.mf.login.util.LoginCookieManager

/**
 * Stateless singleton whose methods act on shared state held by DaumLoginAccountRepository,
 * DaumLoginStateManager and LoginCookieManager.
 */
internal object DaumLoginRepository {
    /**
     * Re-logs in silently from the stored Kakao token, and needs a previously saved last-login
     * account to start.
     */
    suspend fun backgroundLogin(requestKey: DaumLoginRequestKey): Result<DaumLoginState.Result.Login> {
        DaumLoginLogger.i("DaumLoginRepository backgroundLogin requestKey : $requestKey")
        // The account is captured before any network call so the outer failure handler can still
        // publish it as a temporary logout after the steps below change stored state.
        val currentLastLoginAccount = DaumLoginAccountRepository.getLastLoginAccount()
        if (currentLastLoginAccount == null) {
            DaumLoginStateManager.setLogoutCompletely(requestKey, null)
            return Result.failure(DaumLoginSdkException())
        }
        return runCatching {
            val error = DaumLoginKakaoApi.accessTokenInfo().exceptionOrNull()
            if (error != null) {
                val daumLoginSdkException = error.toDaumLoginSdkException()
                // Only an invalid-token error discards the saved account; other errors, such as
                // network errors, fall through to the temporary logout below.
                if (DaumLoginKakaoApi.isInvalidTokenError(error)) {
                    DaumLoginAccountRepository.removeLastLoginAccount()
                    DaumLoginStateManager.setLogoutCompletely(requestKey, daumLoginSdkException)
                }
                throw daumLoginSdkException
            }
            val oAuthToken = DaumLoginKakaoApi.getAccessToken().orEmpty()
            // A null token becomes an empty string via orEmpty, so both null and whitespace-only
            // tokens are rejected here.
            if (oAuthToken.isBlank()) {
                throw DaumLoginSdkException()
            }
            // The map result is the value of setLogin, which is why the function returns
            // Result<DaumLoginState.Result.Login>.
            DaumLoginHolder.daumLoginWebApi.performBackgroundLogin(oAuthToken).map { daumLoginResult ->
                val daumLoginAccount = daumLoginResult.toLoginAccount()
                DaumLoginAccountRepository.setLastLoginAccount(daumLoginAccount)
                DaumLoginStateManager.setLogin(requestKey, daumLoginAccount)
            }.onFailure {
                LoginCookieManager.expireLoginCookies()
            }.getOrThrow()
        }.onFailure {
            // This guard stops a complete logout set by the invalid-token branch from being
            // downgraded to a temporary logout.
            if (DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Result.Logout) {
                // 예외상황 방어
                return@onFailure
            }
            DaumLoginStateManager.setLogoutTemporary(requestKey, currentLastLoginAccount, it.toDaumLoginSdkException())
        }
    }

    /**
     * Performs an interactive login with a fresh Kakao token, replacing any previously saved
     * account.
     */
    suspend fun login(
        requestKey: DaumLoginRequestKey,
        oAuthToken: OAuthToken,
    ): Result<DaumLoginState.Result.Login> {
        DaumLoginLogger.i("DaumLoginRepository login requestKey : $requestKey")
        return runCatching {
            // The old account is cleared first, so a failed login never leaves a stale account
            // behind.
            DaumLoginAccountRepository.removeLastLoginAccount()
            DaumLoginHolder.daumLoginWebApi.performNormalLogin(oAuthToken.accessToken).map { loginResult ->
                val daumLoginAccount = loginResult.toLoginAccount()
                DaumLoginAccountRepository.setLastLoginAccount(daumLoginAccount)
                DaumLoginStateManager.setLogin(requestKey, daumLoginAccount)
            }.onFailure {
                LoginCookieManager.expireLoginCookies()
            }.getOrThrow()
        }.onFailure {
            // sdk로그인부터 target로그인 사이에 문제가 발생했기 때문에 카카오액세스토큰을 해제하고 전체로그아웃처리한다.
            DaumLoginKakaoApi.logout()
            DaumLoginStateManager.setLogoutCompletely(requestKey, it.toDaumLoginSdkException())
        }
    }

    /**
     * Logs out on the web side when a Kakao token is available, and always ends in a complete
     * logout unless a step throws.
     */
    suspend fun logout(requestKey: DaumLoginRequestKey): Result<Unit> {
        DaumLoginLogger.i("DaumLoginRepository logout requestKey : $requestKey")
        return runCatching {
            DaumLoginStateManager.setInProgress(requestKey, null)
            // The access token is read only after accessTokenInfo succeeds; any token-info failure
            // yields null and takes the cookie-expiry path.
            val oAuthToken = DaumLoginKakaoApi.accessTokenInfo().fold(
                onSuccess = { DaumLoginKakaoApi.getAccessToken() },
                onFailure = {
                    DaumLoginLogger.w("DaumLoginRepository logout : Token access failed")
                    null
                },
            )
            val isLogoutSuccess = if (oAuthToken.isNullOrBlank()) {
                DaumLoginLogger.i("DaumLoginRepository logout : No access token available")
                false
            } else {
                DaumLoginHolder.daumLoginWebApi.performLogout(oAuthToken)
            }
            // When server logout is skipped or returns false, local cookies are expired instead,
            // so the web session is still cleared locally.
            if (!isLogoutSuccess) {
                LoginCookieManager.expireLoginCookies()
            }
            DaumLoginAccountRepository.removeLastLoginAccount()
            DaumLoginStateManager.setLogoutCompletely(requestKey, null)
        }
    }

    /**
     * Starts a background re-login and returns true, or returns false if the current state does
     * not call for one.
     */
    fun refreshLogin(
        requestKey: DaumLoginRequestKey,
        force: Boolean,
    ): Boolean {
        DaumLoginLogger.i("DaumLoginRepository refreshLogin requestKey : $requestKey")
        val currentLoginState = DaumLoginStateManager.loginStateFlow.value
        // Without force, a refresh happens only from Initial, a temporary logout, or a login
        // flagged isRefreshNeeded. For example, a Login with isRefreshNeeded false is left alone
        // and the call returns false.
        if (!force &&
            currentLoginState != DaumLoginState.Waiting.Initial &&
            currentLoginState !is DaumLoginState.Result.Logout.Temporary &&
            !(currentLoginState is DaumLoginState.Result.Login && currentLoginState.isRefreshNeeded)
        ) {
            return false
        }
        DaumLoginStateManager.setInProgress(requestKey, currentLoginState.account)
        // The login runs asynchronously and its Result is dropped, so the returned true means only
        // that a refresh was started; the outcome reaches observers through the state flow.
        DaumLoginScopes.main.launch {
            backgroundLogin(requestKey)
        }
        return true
    }

    /**
     * Reconciles the in-memory state with the browser cookies, acting only when the state says
     * logged in but no Daum login cookie exists.
     */
    fun syncWithCookie(requestKey: DaumLoginRequestKey) {
        DaumLoginLogger.i("DaumLoginRepository syncWithCookie requestKey : $requestKey")
        when (val currentLoginState = DaumLoginStateManager.loginStateFlow.value) {
            is DaumLoginState.Waiting -> return
            is DaumLoginState.Result.Login -> {
                // 로그인쿠키가 없는 상태지만, 내부적으로 로그인상태로 되어있는 경우에 로그아웃처리까지 해줌.
                if (!LoginCookieManager.hasDaumLoginCookie()) {
                    LoginCookieManager.expireLoginCookies()
                    DaumLoginStateManager.setLogoutTemporary(
                        requestKey,
                        currentLoginState.account,
                        DaumLoginSdkException(DaumLoginErrorCode.INVALID_COOKIE),
                    )
                }
            }

            is DaumLoginState.Result.Logout -> return
        }
    }

    suspend fun updateDaumId(
        requestKey: DaumLoginRequestKey,
        daumId: String,
    ): Result<DaumLoginMailCreationResult> {
        DaumLoginLogger.i("DaumLoginRepository updateDaumId requestKey : $requestKey")
        return runCatching {
            // If the current state has no account, nothing is stored or published, yet the call
            // still succeeds with the given daumId.
            DaumLoginStateManager.loginStateFlow.value.account?.copy(daumId = daumId)?.let { daumLoginAccount ->
                DaumLoginAccountRepository.setLastLoginAccount(daumLoginAccount)
                DaumLoginStateManager.setLogin(requestKey, daumLoginAccount)
            }
            DaumLoginMailCreationResult(daumId = daumId)
        }
    }

    /**
     * Clears the account, the cookies and the login state locally; no Kakao or web API call is
     * made here.
     */
    suspend fun withDraw(requestKey: DaumLoginRequestKey): Result<Unit> {
        DaumLoginLogger.i("DaumLoginRepository withDraw requestKey : $requestKey")
        return runCatching {
            DaumLoginAccountRepository.removeLastLoginAccount()
            LoginCookieManager.expireLoginCookies()
            DaumLoginStateManager.setLogoutCompletely(requestKey, null)
        }
    }
}
