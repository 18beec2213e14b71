/*
 * Removes a mail login account by clearing its stored cookie, then trading its group refresh token
 * for an access token to log out of Kakao. If the token refresh fails, no logout call is made, but
 * the cookie is already gone. Neither result is returned or rethrown.
 */
package net.daum.mf.login.domain.mail

import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.model.MailLoginAccount
import net.daum.mf.login.util.kakaosdk.getKakaoSdkInfo
import net.daum.mf.login.util.removeIntegratedAccountTokenPrefix

internal suspend fun removeMailLoginUseCase(account: MailLoginAccount) {
  MailCookieRepository.clearCookie(loginId = account.loginId)
  val kakaoSdkInfo = getKakaoSdkInfo()
  // 로그아웃을 위해, groupRefreshToken 으로부터 access token 획득
  LoginRepository.refreshKakaoGroupRefreshToken(
    groupLoginRefreshToken = account.token.removeIntegratedAccountTokenPrefix(),
    kaHeader = kakaoSdkInfo.kaHeader,
    appKey = kakaoSdkInfo.appKey,
    androidKeyHash = kakaoSdkInfo.androidKeyHash
  ).onSuccess {
    // 카카오 로그아웃
    LoginRepository.kakaoLogout(
      accessToken = it.accessToken,
      kaHeader = kakaoSdkInfo.kaHeader
    )
  }
}
