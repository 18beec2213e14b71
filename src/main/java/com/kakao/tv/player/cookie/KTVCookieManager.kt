/*
 * Appends the WebView cookies stored for the configured web host to a request's Cookie header, but
 * only while enable is true.
 */
package com.kakao.tv.player.cookie

import android.webkit.CookieManager
import com.kakao.tv.player.KakaoTVSDK

object KTVCookieManager {

    var enable = false

    private val cookie: String
        get() = getKakaoCookie() ?: ""

    private fun getKakaoCookie(): String? {
        return try {
            val cookieManager = CookieManager.getInstance()
            val data = KakaoTVSDK.config.phaseData.kakaoTVWebHost
            cookieManager.getCookie(data)
        } catch (throwable: Throwable) {
            null
        }
    }

    fun putCookie(headers: HashMap<String, String>) {
        val existedCookie = headers["Cookie"]
        val cookie = if (enable) { cookie } else { "" }

        if (cookie.isNotBlank()) {
            if (!existedCookie.isNullOrBlank()) {
                // An existing header is kept and the new cookies are joined after "; ", so "a=1"
                // becomes "a=1; b=2".
                headers["Cookie"] = existedCookie + "; " + cookie
            } else {
                headers["Cookie"] = cookie
            }
        }
    }
}
