/*
 * Records a signed-in account. For simple accounts it builds a simple account from the given
 * credentials, then either refreshes the stored copy or adds a new one. It then saves the account
 * as the last login and publishes a logged-in state.
 */
package net.daum.mf.login.domain.login

import login.LoggedInState
import login.LoginAccount
import login.isOnlyAccountIdMatched
import login.toSimpleAccount
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginStateHolder

internal suspend fun updateLoginAccountUseCase(
    account: LoginAccount,
    token: String?,
    appKey: String?,
    signingKeyHash: String?,
    kaHeader: String?
) {
    if (account.isSimpleAccount()) {
        val simpleAccount = account.toSimpleAccount(
            token = token,
            appKey = appKey,
            signingKeyHash = signingKeyHash,
            kaHeader = kaHeader
        )
        if (AccountRepository.hasSimpleAccount(simpleAccount.loginId)) {
            // A stored simple account is overwritten only when the new token is non-blank, so a
            // null or blank token keeps the saved credentials.
            if (!simpleAccount.token.isNullOrBlank()) {
                AccountRepository.updateSimpleAccount(simpleAccount)
            }
        } else {
            val hasSimilarSimpleAccount = AccountRepository.getSimpleAccounts().any { a ->
                a.isOnlyAccountIdMatched(simpleAccount.loginId, simpleAccount.accountId)
            }
            // A new simple account is stored only if some saved one passes isOnlyAccountIdMatched
            // for this loginId and accountId.
            if (hasSimilarSimpleAccount) {
                AccountRepository.createSimpleAccount(simpleAccount)
            }
        }
    }
    // Runs for every account, simple or not.
    AccountRepository.setLastLoginAccount(account)
    LoginStateHolder.loginState = LoggedInState(account)
}
