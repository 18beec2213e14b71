/*
 * Deletes each stored simple account that isOnlyAccountIdMatched reports for the given loginId and
 * kakaoAccountId; in the mail SDK it does nothing.
 */
package net.daum.mf.login.domain.account

import model.LoginAccount
import model.isOnlyAccountIdMatched
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountRepository

suspend fun clearSimpleLoginUseCase(loginAccount: LoginAccount) {
    if (DaumLoginSdk.isMailSdk) {
        return
    }
    val findIds = AccountRepository.getSimpleAccounts()
    findIds.forEach {
        if (it.isOnlyAccountIdMatched(loginAccount.loginId, loginAccount.kakaoAccountId)) {
            AccountRepository.removeSimpleAccount(it)
        }
    }
}
