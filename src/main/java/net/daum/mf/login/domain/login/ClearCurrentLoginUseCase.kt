package net.daum.mf.login.domain.login

import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.kakaosdk.kakaoSdkLogout
import loginmodel.LoginAccount

/**
 * 현재 로그인된 계정이 있으면 로그아웃한다.
 * 메일SDK가 아니고 [logoutKakao]가 true이면 카카오SDK 로그아웃도 진행한다.
 * 메일SDK인 경우 로그인 쿠키를 만료하고, 그 외에는 웹 로그아웃을 시도하여 실패하면 로그인 쿠키를 만료한다.
 */
internal suspend fun clearCurrentLoginUseCase(account: LoginAccount?, logoutKakao: Boolean) {
    // A null account means nothing to log out, so neither the Kakao SDK logout nor any cookie
    // handling runs.
    account ?: return

    if (!DaumLoginSdk.isMailSdk && logoutKakao) {
        kakaoSdkLogout()
    }

    if (DaumLoginSdk.isMailSdk) {
        LoginCookieManager.expireLoginCookies()
    } else {
        // 메일SDK가 아닌 경우에는 webLogout 시도
        val webLogoutWithWebViewResult = LoginRepository.webLogoutWithWebView()
        // Cookies are expired only as a fallback when the web logout reports failure.
        if (!webLogoutWithWebViewResult) {
            LoginCookieManager.expireLoginCookies()
        }
    }
}
