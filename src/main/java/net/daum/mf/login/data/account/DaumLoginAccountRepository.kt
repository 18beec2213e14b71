/*
 * Gives suspend access to the last login account, with each call switching to Dispatchers.IO and
 * delegating to DaumLoginAccountPreferencesDataSource. That object's mutex orders these calls
 * after the legacy migration finishes.
 */
package net.daum.mf.login.data.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.model.DaumLoginAccount
import unnamed.DaumLoginAccountPreferencesModel

/**
 * Converts between the public DaumLoginAccount model and the stored DaumLoginAccountPreferencesModel, copying the
 * same seven fields in each direction.
 */
object DaumLoginAccountRepository {
    /**
     * Yields null when no account is stored or the stored JSON cannot be parsed; otherwise it
     * builds a fresh DaumLoginAccount from the stored model's fields.
     */
    suspend fun getLastLoginAccount() =
        withContext(Dispatchers.IO) {
            DaumLoginAccountPreferencesDataSource
                .getLastLoginAccount()
                ?.run {
                    DaumLoginAccount(
                        loginId = loginId,
                        userId = userId,
                        daumId = daumId,
                        kakaoAccountId = kakaoAccountId,
                        kakaoEmailId = kakaoEmailId,
                        kakaoAppUserId = kakaoAppUserId,
                        termOfLoginValidity = termOfLoginValidity,
                    )
                }
        }

    /**
     * After this, getLastLoginAccount returns null until a new account is set.
     */
    suspend fun removeLastLoginAccount() {
        withContext(Dispatchers.IO) {
            DaumLoginAccountPreferencesDataSource.clearLastLoginAccount()
        }
    }

    /**
     * Replaces any previously stored account outright; nothing from the old value is merged in,
     * and a serialization failure leaves the key removed.
     */
    suspend fun setLastLoginAccount(account: DaumLoginAccount) {
        withContext(Dispatchers.IO) {
            DaumLoginAccountPreferencesDataSource.setLastLoginAccount(
                DaumLoginAccountPreferencesModel(
                    loginId = account.loginId,
                    userId = account.userId,
                    daumId = account.daumId,
                    kakaoAccountId = account.kakaoAccountId,
                    kakaoEmailId = account.kakaoEmailId,
                    kakaoAppUserId = account.kakaoAppUserId,
                    termOfLoginValidity = account.termOfLoginValidity,
                ),
            )
        }
    }
}
