/*
 * Signs out the last login account by removing it, expiring login cookies, setting the logged-out
 * state and deleting its stored simple account. It does nothing when there is no last account.
 */
package net.daum.mf.login.domain.login

import login.LoggedOutState
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.util.LoginCookieManager

internal suspend fun withDrawUseCase(): Result<Unit> = runCatching {
    AccountRepository.getLastLoginAccount()?.let {
        AccountRepository.removeLastLoginAccount()
        LoginCookieManager.expireLoginCookies()
        LoginStateHolder.setLoginState(LoggedOutState)
        if (AccountRepository.hasSimpleAccount(it.loginId)) {
            AccountRepository.removeSimpleAccount(it.loginId)
        }
    }
}
