/*
 * Deletes a stored simple account and returns the repository's result, while a background IO
 * coroutine refreshes the account's group token and logs out with the new access token.
 */
package net.daum.mf.login.domain.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SimpleAccount
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository

suspend fun removeSimpleAccountUseCase(account: SimpleAccount): Boolean {
    // Launched in its own scope and never awaited, so the returned value never depends on the
    // refresh or logout. A failed refresh simply skips the logout.
    CoroutineScope(Dispatchers.IO).launch {
        val refreshResponse = LoginRepository.refreshKakaoGroupRefreshToken(
            account.token ?: "",
            account.kaHeader ?: "",
            account.appKey ?: "",
            account.signingKeyHash ?: ""
        )
        if (refreshResponse.isSuccess) {
            val tokenInfo = refreshResponse.getOrThrow()
            LoginRepository.kakaoLogout(
                tokenInfo.accessToken,
                account.kaHeader ?: ""
            )
        }
    }
    return AccountRepository.removeSimpleAccount(account)
}
