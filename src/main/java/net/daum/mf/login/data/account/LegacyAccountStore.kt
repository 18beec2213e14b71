package net.daum.mf.login.data.account

import androidx.core.content.edit
import unnamed.DaumLoginAccountPreferencesModel

/**
 * The last login account that the older login library kept (the keys of its LoginAccountManager).
 * [migrate] hands it over once: the old preferences are cleared whenever they held an account.
 */
internal object LegacyAccountStore {
    fun migrate(): DaumLoginAccountPreferencesModel? {
        val preferences = DaumLoginAccountLegacyDataSourcePreferences2()
        val loginId = preferences.getString("net.daum.mf.ex.login.lastLoginDaumId", null)
        if (loginId.isNullOrBlank()) {
            return null
        }
        val account = DaumLoginAccountPreferencesModel(
            loginId = loginId,
            userId = preferences.getString("net.daum.mf.ex.login.lastLoginUserId", null),
            daumId = preferences.getString("net.daum.mf.ex.login.lastLoginAssociatedDaumId", null),
            kakaoAccountId = preferences.getString("net.daum.mf.login.accountId", null),
            kakaoEmailId = preferences.getString("net.daum.mf.login.lastLoginKakaoEmailId", null),
            kakaoAppUserId = null,
            termOfLoginValidity = preferences.getLong("net.daum.mf.login.termOfLoginValidity", 0),
        )
        preferences.edit { clear() }
        return account
    }
}
