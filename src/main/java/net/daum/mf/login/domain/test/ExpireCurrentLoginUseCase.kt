/*
 * Forces the current login to end. It looks up the last logged-in account and logs it out of the
 * Kakao SDK; for a simple account, it first refreshes that account's group token and uses the new
 * access token to log out on the server. It then expires the login cookies and publishes a
 * logged-out state that carries a FAILED exception. Any error thrown along the way gives false
 * instead of propagating.
 */
package net.daum.mf.login.domain.test

import loginmodel.LoggedOutState
import loginmodel.getLoginAccountOrNull
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.kakaosdk.kakaoSdkLogout

/**
 * 로그인 상태를 수동으로 만료시킴.
 *
 * 마지막 로그인 계정이 없거나 처리 중 오류가 발생하면 false를 반환함.
 */
suspend fun expireCurrentLoginUseCase(): Boolean {
    // With no last-login account there is nothing to expire, so false is returned before any
    // logout, cookie or state change.
    val loginedAccount = AccountRepository.getLastLoginAccount() ?: return false

    try {
        if (!loginedAccount.isSimpleAccount) {
            kakaoSdkLogout()
        } else {
            // If no stored simple account matches the loginId, the token refresh and server logout
            // are skipped, but the SDK logout below still runs.
            val simpleAccount = AccountRepository.getSimpleAccounts().find {
                it.loginId == loginedAccount.loginId
            }
            if (simpleAccount != null) {
                // 간편로그인 토큰 갱신 후 카카오 로그아웃
                val tokens = LoginRepository.refreshKakaoGroupRefreshToken(
                    simpleAccount.token ?: "", simpleAccount.kaHeader ?: "", simpleAccount.appKey ?: "", simpleAccount.signingKeyHash ?: ""
                ).getOrThrow()
                // getOrThrow turns a failed Result into an exception; the catch then returns
                // false, and the cookies and login state stay unchanged.
                LoginRepository.kakaoLogout(tokens.accessToken, simpleAccount.kaHeader ?: "").getOrThrow()
            }

            // 카카오 SDK 로그아웃
            kakaoSdkLogout()
        }

        LoginCookieManager.expireLoginCookies()
        // The account is read from the current state before it is replaced, so the logged-out
        // state keeps the previous account.
        LoginStateHolder.setLoginState(
            loginState = LoggedOutState,
            exception = DaumLoginSdkException(LoginErrorCode.FAILED, "expireCurrentLogin"),
            account = getLoginAccountOrNull(LoginStateHolder.loginStateFlow.value),
        )

        return true
    } catch (e: Throwable) {
        return false
    }
}
