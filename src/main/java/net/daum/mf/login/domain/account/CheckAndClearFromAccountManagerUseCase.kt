/*
 * Repairs the stored last-login account when it is marked as a simple-login account but its
 * loginId is no longer among the stored simple accounts. It looks for a stored simple account
 * whose accountId matches the account's kakaoAccountId and re-points the last-login account to it,
 * or else clears its simple flag. Any exception comes back as a failed Result.
 */
package net.daum.mf.login.domain.account

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.util.AccountIdMatcher

/**
 * Held around the whole check, so overlapping calls cannot interleave their reads and rewrites of
 * the last-login account.
 */
private val accountMutex = Mutex()

/**
 * 간편로그인 계정이 AccountManager에서 삭제된 경우 데이터 정리를 위한 UseCase.
 */
suspend fun checkAndClearFromAccountManagerUseCase(): Result<Unit> = accountMutex.withLock {
    runCatching {
        // lastLoginAccount 로 비교함
        val lastLoginAccount = AccountRepository.getLastLoginAccount()
        // A null account, a non-simple account, or a simple account that is still stored is left
        // unchanged.
        if (lastLoginAccount?.isSimpleAccount == true &&
            !AccountRepository.hasSimpleAccount(lastLoginAccount.loginId)
        ) {
            val simpleAccounts = AccountRepository.getSimpleAccounts()
            val findAccountId =
                simpleAccounts.find {
                    AccountIdMatcher.isAccountIdMatched(
                        lastLoginAccount.kakaoAccountId,
                        it.accountId
                    )
                }

            if (findAccountId != null) {
                // Only loginId and daumId are swapped for the match's values; every other field of
                // the last-login account is kept.
                AccountRepository.setLastLoginAccount(
                    lastLoginAccount.copy(
                        loginId = findAccountId.loginId,
                        daumId = findAccountId.daumId
                    )
                )
            } else {
                AccountRepository.setLastLoginAccount(
                    lastLoginAccount.copy(
                        isSimpleAccount = false,
                    )
                )
            }
        }
    }
}
