/*
 * Records a completed login and publishes a LoggedInState for it. In the mail SDK, it saves a
 * MailLoginAccount built from the account and the access token. When a Daum login cookie exists,
 * it also stores that cookie under loginId, then returns. Otherwise, a simple account is created
 * only if the login asks for one. The account then saved as last login and published keeps its
 * simple flag only when that creation returned true.
 */
package net.daum.mf.login.domain.account

import model.LoggedInState
import model.LoginAccount
import model.toSimpleAccount
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.data.mail.MailLoginAccountStore
import net.daum.mf.login.model.MailLoginAccount
import net.daum.mf.login.util.LoginCookieManager

suspend fun saveLoginAccountUseCase(
    loginAccount: LoginAccount,
    accessToken: String? = null,
    refreshToken: String? = null,
    kaHeader: String? = null,
    kaRefreshHeader: String? = null
) {
    if (DaumLoginSdk.isMailSdk) {
        LoginStateHolder.setLoginState(LoggedInState(loginAccount))
        MailLoginAccountStore.setMailLoginAccount(
            MailLoginAccount(
                mailId = loginAccount.loginId,
                oauthExpireToken = accessToken ?: "",
                uuid = loginAccount.userId,
                daumId = loginAccount.daumId,
                kakaoUserId = loginAccount.kakaoAccountId,
                kakaoEmailId = loginAccount.kakaoEmailId
            )
        )
        val cookie = LoginCookieManager.getDaumLoginCookieString()
        // With no Daum login cookie, nothing is written to the mail cookie store.
        if (cookie != null) {
            MailCookieRepository.setCookie(
                uuid = loginAccount.loginId,
                loginTime = loginAccount.termOfLoginValidity,
                cookieString = cookie
            )
        }
        return
    }
    // A false from createSimpleAccount is handled the same as a login that never asked to be
    // simple.
    val isSimpleAccount = if (loginAccount.isSimpleAccount) {
        AccountRepository.createSimpleAccount(
            toSimpleAccount(
                loginAccount = loginAccount,
                accessToken = accessToken,
                refreshToken = refreshToken,
                kaHeader = kaHeader,
                kaRefreshHeader = kaRefreshHeader
            )
        )
    } else false

    if (isSimpleAccount) {
        AccountRepository.setLastLoginAccount(loginAccount = loginAccount)
        LoginStateHolder.setLoginState(LoggedInState(loginAccount))
    } else {
        // Clearing the flag keeps the saved last-login account and the published state consistent
        // with what was actually stored.
        val account = loginAccount.copy(isSimpleAccount = false)
        AccountRepository.setLastLoginAccount(loginAccount = account)
        LoginStateHolder.setLoginState(LoggedInState(account))
    }
}
