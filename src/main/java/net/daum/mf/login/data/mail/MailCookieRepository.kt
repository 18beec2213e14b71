/*
 * Wraps MailCookieStore, keyed by login ID. The clear, set and update calls switch to
 * Dispatchers.IO and suspend the caller until the store call returns.
 */
package net.daum.mf.login.data.mail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MailCookieRepository {
    suspend fun clearCookie(loginId: String) {
        withContext(Dispatchers.IO) {
            MailCookieStore.clearCookie(loginId)
        }
    }

    /**
     * This is not a suspend function, so the read runs on whatever thread calls it.
     */
    fun getCookie(loginId: String): String? {
        return MailCookieStore.getCookie(loginId)
    }

    suspend fun setCookie(loginId: String, termOfLoginValidity: Long, cookieString: String) {
        withContext(Dispatchers.IO) {
            MailCookieStore.setCookie(loginId, termOfLoginValidity, cookieString)
        }
    }

    suspend fun updateCookie(loginId: String, cookieString: String) {
        withContext(Dispatchers.IO) {
            MailCookieStore.updateCookie(loginId, cookieString)
        }
    }
}
