package net.daum.mf.login.domain.login

import model.LoggedOutState
import model.ProcessingState
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.kakaosdk.kakaoSdkLogout

/**
 * 로그아웃
 *
 * 1. 톡로그아웃 수행
 * 2. 웹 로그아웃 수행 (실패시 쿠키 초기화)
 * 3. 마지막 로그인 계정 제거
 */
internal suspend fun logoutUseCase(): Result<Unit> = runCatching {
    // If any step throws, the state stays ProcessingState, because runCatching here has no failure
    // handler.
    LoginStateHolder.setLoginState(ProcessingState)

    // 톡 로그아웃. 결과와 관계없이 다음 단계 진행
    kakaoSdkLogout()

    // A failed web logout falls back to expiring the cookies locally.
    if (!LoginRepository.webLogoutWithWebView()) LoginCookieManager.expireLoginCookies()

    AccountRepository.removeLastLoginAccount()

    LoginStateHolder.setLoginState(LoggedOutState)
}
