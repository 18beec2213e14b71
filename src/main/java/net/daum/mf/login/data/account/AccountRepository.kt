package net.daum.mf.login.data.account

import model.LoginAccount
import model.SimpleAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

object AccountRepository {
    /** [migrateDaumAccounts]으로 다음을 성공적으로 시작했다 */
    private var daumMigrationStarted = false

    suspend fun getLastLoginAccount(): LoginAccount? {
        return withContext(Dispatchers.IO) {
            // Returns null when nothing was saved, without touching AccountManager.
            val lastAccount = LoginAccountPreferencesDataSource.getLastLoginAccount() ?: return@withContext null
            // Non-simple accounts are rebuilt from preferences alone, with isSimpleAccount forced
            // to false.
            if (!lastAccount.isSimpleAccount) {
                return@withContext LoginAccount(
                    lastAccount.loginId, lastAccount.userId, lastAccount.daumId, lastAccount.kakaoAccountId,
                    lastAccount.kakaoEmailId, lastAccount.termOfLoginValidity, false, lastAccount.useKakaoTalk
                )
            }
            // 단순 계정은 AccountManager 에 저장된 값을 우선 사용한다
            val managedAccount = AccountManagerDataSource.getAccount(lastAccount.loginId)
            // For simple accounts, the AccountManager entry wins for kakaoAccountId and
            // useKakaoTalk; other fields always come from preferences. A missing entry keeps the
            // stored kakaoAccountId.
            LoginAccount(
                lastAccount.loginId, lastAccount.userId, lastAccount.daumId,
                managedAccount?.accountId ?: lastAccount.kakaoAccountId,
                lastAccount.kakaoEmailId, lastAccount.termOfLoginValidity, true,
                runCatching { managedAccount?.useKakaoTalk.toBoolean() }.getOrDefault(lastAccount.useKakaoTalk)
            )
        }
    }

    suspend fun setLastLoginAccount(account: LoginAccount) {
        return withContext(Dispatchers.IO) {
            // Stores isSimpleAccount so getLastLoginAccount knows whether to consult
            // AccountManager.
            LoginAccountPreferencesDataSource.setLastLoginAccount(
                StoredLoginAccount(
                    account.loginId, account.userId, account.daumId, account.kakaoAccountId,
                    account.kakaoEmailId, account.termOfLoginValidity, account.useKakaoTalk,
                    account.isSimpleAccount
                )
            )
        }
    }

    suspend fun removeLastLoginAccount() {
        return withContext(Dispatchers.IO) {
            LoginAccountPreferencesDataSource.clearLastLoginAccount()
        }
    }

    /**
     * 최초 호출 시에만 다음 계정 정리를 수행하고 그 결과를 리턴한다.
     * 이미 호출된 적이 있으면 `false`를 리턴한다.
     */
    suspend fun migrateDaumAccounts(): Boolean {
        return withContext(Dispatchers.IO) {
            // The flag is set before clearDaumAccounts runs, so a call that throws still counts as
            // started and later calls return false without retrying.
            if (daumMigrationStarted) {
                return@withContext false
            }
            // The check and set are not guarded by a lock, so two callers racing on the IO pool
            // could both pass the check.
            daumMigrationStarted = true
            val willMigrate = AccountManagerDataSource.clearDaumAccounts()
            willMigrate
        }
    }

    /**
     * 현재 device에 저장된 simple account가 있는지 반환
     *
     * 이 메서드는 기기의 AccountManager에 등록된 simple account 의 존재 유무를
     * 확인 할 때 사용한다.
     *
     * @param loginId simple account id
     * @return 등록된 simple account 이면 true
     *         등록된 계정이 없다면 false
     */
    suspend fun hasSimpleAccount(loginId: String): Boolean = AccountManagerDataSource.hasSimpleAccount(loginId)

    /**
     * 단순 계정을 업데이트 한다
     *
     * 기기의 AccountManager에 등록된 단순 계정 정보를 업데이트 한다
     *
     * @param account 업데이트할 simple account 정보를 가지고 있는 SimpleAccount 객체
     * @return 업데이트 성공시 true 반환, 실패시 false 반환
     */
    suspend fun updateSimpleAccount(account: SimpleAccount): Boolean = AccountManagerDataSource.updateSimpleAccount(account)

    /**
     * 단순 계정을 생성한다
     *
     * @param account 생성할 simple account 정보를 가지고 있는 SimpleAccount 객체
     * @return 생성 성공시 true 반환, 실패시 false 반환
     */
    suspend fun createSimpleAccount(account: SimpleAccount): Boolean = AccountManagerDataSource.createSimpleAccount(account)

    /**
     * 단순 계정을 삭제한다
     *
     * @param account 삭제할 simple 계정 정보를 가지고 있는 SimpleAccount 객체
     * @return 삭제 성공시 true 반환, 실패시 false 반환
     */
    suspend fun removeSimpleAccount(account: SimpleAccount): Boolean =
        AccountManagerDataSource.removeSimpleAccount(loginId = account.loginId)

    /**
     * 단순 계정을 삭제한다
     *
     * @param loginId 삭제할 계정의 loginId
     * @return 삭제 성공시 true 반환, 실패시 false 반환
     */
    suspend fun removeSimpleAccount(loginId: String): Boolean =
        AccountManagerDataSource.removeSimpleAccount(loginId = loginId)

    /**
     * 기기내 단순 계정 리스트를 얻는다
     *
     * 기기의 AccountManager에 등록된 단순 계정 리스트를 얻는다
     *
     * @return 단순 계정 리스트
     */
    suspend fun getSimpleAccounts(): List<SimpleAccount> = AccountManagerDataSource.getSimpleAccounts()

    /**
     * Unlike the one-shot getSimpleAccounts, this returns a Flow of account lists.
     */
    suspend fun getSimpleAccountsFlow(): Flow<List<SimpleAccount>> =
        AccountManagerDataSource.getSimpleAccountsFlow()
}
