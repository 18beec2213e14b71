/*
 * Ends one stored simple-login account's session and reports success as a Boolean. It refreshes
 * the account's Kakao group token and then logs out with the new access token.
 */
package net.daum.mf.login.domain.test

import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.model.DaumLoginSdkException

/**
 * 간편로그인 계정을 만료시킴.
 *
 * 해당 계정이 없거나 처리 중 오류가 발생하면 false를 반환함.
 */
suspend fun expireSimpleAccountUseCase(loginId: String): Boolean {
    try {
        // A missing account is thrown rather than returned, so it takes the same catch path and
        // yields false.
        val account = AccountRepository.getSimpleAccounts().find { it.loginId == loginId } ?: throw DaumLoginSdkException()

        val tokens = LoginRepository.refreshKakaoGroupRefreshToken(
            account.token ?: "", account.kaHeader ?: "", account.appKey ?: "", account.signingKeyHash ?: ""
        ).getOrThrow()
        // Both failed Results are rethrown by getOrThrow, so a refresh or logout failure also ends
        // in false.
        LoginRepository.kakaoLogout(tokens.accessToken, account.kaHeader ?: "").getOrThrow()
        return true
    } catch (e: Throwable) {
        return false
    }
}
