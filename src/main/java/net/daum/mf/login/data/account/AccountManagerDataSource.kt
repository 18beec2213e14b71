/*
 * Exposes account-store operations for the SDK's host application as suspend functions, converting
 * between SimpleAccount and the account-manager model. Reads, updates and clears call
 * AccountManagerUtils directly, with all of them except the flow moved onto Dispatchers.IO. Adds
 * and removes call AccountManagerUtils only when the host package is "net.daum.android.daum"; any
 * other host goes through a service obtained by withService, passing false as the last argument.
 * Each call reads DaumLoginSdk.application.
 */
package net.daum.mf.login.data.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.util.AccountManagerUtils
import model.SimpleAccount

object AccountManagerDataSource {

    /**
     * Returns whatever AccountManagerUtils.clearDaumAccounts reports, with the call run on the IO
     * dispatcher.
     */
    suspend fun clearDaumAccounts():Boolean = withContext(Dispatchers.IO) {
        AccountManagerUtils.clearDaumAccounts(DaumLoginSdk.application)
    }

    /**
     * 모든 계정 조회
     */
    suspend fun getSimpleAccounts(): List<SimpleAccount> {
        return withContext(Dispatchers.IO) {
            AccountManagerUtils.getAccounts(DaumLoginSdk.application).map {
                it.toModel()
            }
        }
    }

    /**
     * No dispatcher switch here: each list the upstream flow emits is converted with toModel in
     * the collector's context.
     */
    suspend fun getSimpleAccountsFlow(): Flow<List<SimpleAccount>> {
        return AccountManagerUtils.getAccountsFlow(DaumLoginSdk.application).map { accountList ->
            accountList.map { account ->
                account.toModel()
            }
        }
    }

    /**
     * Returns the raw AccountInfo, not a converted SimpleAccount as the other reads do.
     */
    suspend fun getAccount(loginId: String): AccountInfo {
        return withContext(Dispatchers.IO) {
            AccountManagerUtils.getAccount(DaumLoginSdk.application, loginId)
        }
    }

    /**
     * 계정 추가
     */
    suspend fun createSimpleAccount(account: SimpleAccount): Boolean {
        val application = DaumLoginSdk.application
        // Only a host with exactly this package name writes to the account store directly; every
        // other host delegates to the service.
        return if (application.packageName == "net.daum.android.daum") {
            withContext(Dispatchers.IO) {
                AccountManagerUtils.addAccount(
                    application, account.toAccountManagerModel()
                )
            }
        } else {
            withService(application, { service ->
                val accountInfo = account.toAccountManagerModel()
                withContext(Dispatchers.IO) {
                    // Falls back to addAccountWithInfo when addAccountInfo fails
                    kotlin.runCatching {
                        service.addAccountInfo(
                            accountInfo.id,
                            accountInfo.associatedDaumId,
                            "5",
                            accountInfo.useKakaoTalk,
                            accountInfo.appKey,
                            accountInfo.signingKeyHash,
                            accountInfo.kaHeader,
                            accountInfo.accountId,
                            accountInfo.token,
                        )
                    }.getOrNull() ?: kotlin.runCatching {
                        // getOrNull turns an exception from addAccountInfo into null, so the elvis
                        // falls through to this call, which takes no accountId; an exception here
                        // yields false via getOrDefault.
                        service.addAccountWithInfo(
                            accountInfo.id,
                            accountInfo.associatedDaumId,
                            "5",
                            accountInfo.useKakaoTalk,
                            accountInfo.appKey,
                            accountInfo.signingKeyHash,
                            accountInfo.kaHeader,
                            accountInfo.token
                        )
                    }.getOrDefault(false)
                }
            }, false)
        }
    }

    /**
     * 계정 삭제
     */
    suspend fun removeSimpleAccount(loginId: String): Boolean {
        return if (DaumLoginSdk.application.packageName == "net.daum.android.daum") {
            withContext(Dispatchers.IO) {
                AccountManagerUtils.removeAccount(DaumLoginSdk.application, loginId)
            }
        } else {
            // Non-Daum hosts remove through the service, with false passed as the last argument to
            // withService, as in createSimpleAccount.
            withService(DaumLoginSdk.application, { service ->
                withContext(Dispatchers.IO) {
                    service.removeAccount(loginId)
                }
            }, false)
        }
    }

    suspend fun updateSimpleAccount(account: SimpleAccount): Boolean {
        return withContext(Dispatchers.IO) {
            // Only an existing account is updated; for an unknown loginId this returns false and
            // creates nothing, so adding needs createSimpleAccount.
            if (AccountManagerUtils.hasAccount(DaumLoginSdk.application, account.loginId)) {
                AccountManagerUtils.updateAccount(
                    DaumLoginSdk.application, account.toAccountManagerModel()
                )
            } else {
                false
            }
        }
    }

    /**
     * Existence check by loginId, run on the IO dispatcher.
     */
    suspend fun hasSimpleAccount(loginId: String): Boolean {
        return withContext(Dispatchers.IO) {
            AccountManagerUtils.hasAccount(DaumLoginSdk.application, loginId)
        }
    }
}
