package net.daum.mf.login.util

import android.webkit.CookieManager

/**
 * The Daum login cookies that the login pages leave in the WebView's cookie store.
 */
internal object LoginCookieManager {

    private const val DAUM_URL = "https://daum.net"
    private const val DAUM_DOMAIN = "daum.net"

    /** The login session cookie. */
    private const val LOGIN_COOKIE_NAME = "HM_CU"
    private val AUTH_COOKIE_NAMES = listOf(LOGIN_COOKIE_NAME, "HTS", "PROF", "TS")

    /** The cookies that the WebView sends to Daum; empty when there are none. */
    fun getDaumLoginCookieString(): String =
        runCatching { CookieManager.getInstance().getCookie(DAUM_URL) }.getOrNull().orEmpty()

    fun hasDaumLoginCookie(): Boolean =
        getDaumLoginCookieString().split(";").any { cookie ->
            val (name, value) = cookie.trim().split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            name == LOGIN_COOKIE_NAME && value.isNotEmpty() && value != "\"\""
        }

    /** Overwrites the login cookies with expired, empty ones. */
    fun expireLoginCookies() {
        val cookieManager = CookieManager.getInstance()
        for (name in AUTH_COOKIE_NAMES) {
            cookieManager.setCookie(
                DAUM_DOMAIN,
                "$name=\"\"; Domain=.$DAUM_DOMAIN; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/",
            )
        }
        cookieManager.flush()
    }
}
