/*
 * Refreshes a saved mail login account by trading its stored group refresh token for new tokens
 * and logging in again on the web with the new access token. The current login is recorded, the
 * state is set to logged out and the login is cleared before the refresh starts. On success,
 * saveDaumCookie stores the new login state, the account and the cookie. Any failure ends in
 * LoggedOutFailed, but only if the state is still LoggedOutState.
 */
package net.daum.mf.login.domain.mail

import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.data.mail.MailLoginAccountStore
import net.daum.mf.login.domain.login.clearCurrentLoginUseCase
import net.daum.mf.login.model.MailLoginAccount
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.isIntegratedAccountToken
import net.daum.mf.login.util.kakaosdk.getKakaoSdkInfo
import net.daum.mf.login.util.removeIntegratedAccountTokenPrefix
import loginmodel.LoggedInState
import loginmodel.LoggedOutFailed
import loginmodel.LoggedOutState
import loginmodel.LoginAccount
import loginmodel.LoginResponse
import loginmodel.toDaumLoginSdkException
import loginmodel.toLoginAccount
import loginmodel.toMailLoginAccount

internal suspend fun refreshMailLoginUseCase(account: MailLoginAccount): Result<LoginResponse> =
  runCatching {
    // This must be read before the next line sets the state to logged out, or
    // clearCurrentLoginUseCase would get null as the old account.
    val loginAccount = LoginStateHolder.loginStateFlow.value.let { it as? LoggedInState }?.account
    LoginStateHolder.setLoginState(LoggedOutState)
    // 재로그인 전에 현재 로그인 정리 (force false 로 호출)
    clearCurrentLoginUseCase(oldAccount = loginAccount, force = false)

    val kakaoSdkInfo = getKakaoSdkInfo()
    // 1. 간편로그인 리프레시 토큰 갱신
    val refreshToken = if (account.token.isIntegratedAccountToken) {
      account.token.removeIntegratedAccountTokenPrefix()
    } else {
      account.token
    }
    val groupRefreshTokenResult = LoginRepository.refreshKakaoGroupRefreshToken(
      groupLoginRefreshToken = refreshToken,
      kaHeader = kakaoSdkInfo.kaHeader,
      appKey = kakaoSdkInfo.appKey,
      androidKeyHash = kakaoSdkInfo.androidKeyHash
    )
    // getOrThrow turns a refresh failure into an exception inside runCatching, so the web login is
    // skipped.
    groupRefreshTokenResult
      .getOrThrow()
      .let { kakaoGroupRefreshTokenInfo ->
        // 2. 다음 로그인
        LoginRepository.webLoginForIntegratedAccount(accessToken = kakaoGroupRefreshTokenInfo.accessToken)
          .onSuccess { loginResponse ->
            val newLoginAccount = loginResponse.toLoginAccount(false, false)
            saveDaumCookie(
              account = newLoginAccount,
              token = kakaoGroupRefreshTokenInfo.refreshToken.ifBlank {
                refreshToken
              }
            )
          }
          .onFailure {
            // The cookies are expired, and the getOrThrow below then rethrows the web login
            // failure.
            LoginCookieManager.expireLoginCookies()
          }
          .getOrThrow()
      }
  }.onFailure { throwable ->
    if (LoginStateHolder.loginStateFlow.value is LoggedOutState) {
      LoginStateHolder.setLoginState(
        loginState = LoggedOutFailed,
        exception = throwable.toDaumLoginSdkException()
      )
    }
  }

/**
 * Sets the state first, then stores the account with its token. The cookie is stored only if a
 * non-blank Daum cookie string exists, and it expires at the account's termOfLoginValidity.
 */
private suspend fun saveDaumCookie(
  account: LoginAccount,
  token: String
) {
  LoginStateHolder.setLoginState(LoggedInState(account = account))
  MailLoginAccountStore.mailLoginAccount = account.toMailLoginAccount(
    token = token
  )
  LoginCookieManager.daumLoginCookieString?.takeIf { it.isNotBlank() }?.let {
    MailCookieRepository.setCookie(
      loginId = account.loginId,
      expirationTime = account.termOfLoginValidity,
      cookieString = it
    )
  }
}
