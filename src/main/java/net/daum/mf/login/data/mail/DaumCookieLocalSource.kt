/*
 * Keeps a login cookie per login id in private preferences under two keys, the expiry as epoch
 * milliseconds in text and the cookie encrypted by CryptoUtils with the login id as key. setCookie
 * writes both keys, updateCookie replaces only the cookie and keeps the old expiry, and getCookie
 * drops both keys once the cookie is near expiry or unreadable.
 */
package net.daum.mf.login.data.mail

import android.content.Context
import androidx.core.content.edit
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.util.CryptoUtils

object DaumCookieLocalSource {

    private val preferencesLazy = lazy {
        DaumLoginSdk.application.getSharedPreferences(
            "net.daum.mf.login.cookie",
            Context.MODE_PRIVATE
        )
    }
    private val preferences
        get() = preferencesLazy.value

    fun getCookie(loginId: String): String? {
        val expireAt = try {
            // A missing or non-numeric expiry becomes 0, which the check below treats as expired.
            preferences.getString(loginId + ".expired_date", null)?.toLong() ?: 0L
        } catch (t: Throwable) {
            0L
        }
        // 만료시간이 30분이내 이면 null 반환
        if (expireAt - System.currentTimeMillis() < 1000 * 60 * 30) {
            preferences.edit {
                remove(loginId + ".expired_date")
                remove(loginId + ".cookies")
            }
            return null
        }
        val cookie = CryptoUtils.decryptAes(
            preferences.getString(loginId + ".cookies", null),
            loginId
        )
        // A blank or undecryptable cookie removes both keys, yet that value is still returned.
        if (cookie.isNullOrBlank()) {
            preferences.edit {
                remove(loginId + ".expired_date")
                remove(loginId + ".cookies")
            }
        }
        return cookie
    }

    fun updateCookie(loginId: String, cookieString: String) {
        preferences.edit {
            putString(loginId + ".cookies", CryptoUtils.encryptAes(cookieString, loginId))
        }
    }

    fun setCookie(loginId: String, validityTime: Long, cookieString: String) {
        preferences.edit {
            // sec단위를 millisec로 변환
            putString(loginId + ".expired_date", (validityTime * 1000 + System.currentTimeMillis()).toString())
            putString(loginId + ".cookies", CryptoUtils.encryptAes(cookieString, loginId))
        }
    }

    fun clearCookie(loginId: String) {
        preferences.edit {
            remove(loginId + ".expired_date")
            remove(loginId + ".cookies")
        }
    }
}
