/*
 * Reads a login record left in an older preferences file and turns it into a
 * GetVideoUploadFlowUseCase for migration, then wipes that file. The preferences are opened lazily
 * through DaumLoginSdk.application, so that application must be available before migrate() is
 * first called.
 */
package net.daum.mf.login.data.account

import android.content.Context
import androidx.core.content.edit
import net.daum.mf.login.DaumLoginSdk

object LoginAccountLegacyDataSource {
    private val preferencesLazy = lazy {
        DaumLoginSdk.application.getSharedPreferences(
            "net.daum.mf.ex.login",
            Context.MODE_PRIVATE
        )
    }
    private val preferences
        get() = preferencesLazy.value

    /**
     * Returns null without touching the file when no Daum id is stored; otherwise the file is
     * cleared after reading, so a later call finds nothing and returns null.
     */
    fun migrate(): GetVideoUploadFlowUseCase? {
        val daumId = preferences.getString("net.daum.mf.ex.login.lastLoginDaumId", null)
        if (daumId.isNullOrBlank()) {
            return null
        }
        val loginType = preferences.getInt("net.daum.mf.ex.login.lastLoginType", 0)
        // Only login types 4 and 5 yield an account; type 3, for example, gives null but still
        // clears the file.
        val migrationAccount = preferences.getInt("net.daum.mf.ex.login.lastLoginType", 0)
            .takeIf { it in 4..5 }
            ?.let {
                val kakaoToken = preferences.getString("net.daum.mf.ex.login.lastLoginUserId", null)
                val downloadToken =
                    preferences.getString("net.daum.mf.ex.login.lastLoginAssociatedDaumId", null)
                val accountId = preferences.getString("net.daum.mf.login.accountId", null)
                val kakaoEmailId = preferences.getString("net.daum.mf.login.lastLoginKakaoEmailId", null)
                val useKakaoTalk = try {
                    // The flag is stored as text; only "true", in any letter case, gives true, and
                    // a missing value gives false.
                    preferences.getString("net.daum.mf.login.useKakaoTalk", null)?.toBoolean() ?: false
                } catch (t: Throwable) {
                    false
                }
                val termOfLoginValidity = preferences.getLong("net.daum.mf.login.termOfLoginValidity", 0)
                GetVideoUploadFlowUseCase(
                    daumId = daumId,
                    kakaoToken = kakaoToken,
                    downloadToken = downloadToken,
                    accountId = accountId,
                    kakaoEmailId = kakaoEmailId,
                    termOfLoginValidity = termOfLoginValidity,
                    useKakaoTalk = useKakaoTalk,
                    associatedKakaoTalkApp = loginType == 5,
                )
            }
        preferences.edit {
            this.clear()
        }
        return migrationAccount
    }
}
