/*
 * Stores a replaceable list of cookies and, for a given video URL, returns as strings those whose
 * domain and path match the URL.
 */
package com.kakao.tv.player.cookie

import android.net.Uri
import java.net.HttpCookie

internal class CdnCookieManager {

    private val cookieList = mutableListOf<HttpCookie>()

    fun setCookie(manager: CdnCookieManager) {
        cookieList.clear()
        cookieList.addAll(manager.cookieList)
    }

    fun setCookie(cookieList: List<HttpCookie>) {
        this.cookieList.clear()
        this.cookieList.addAll(cookieList)
    }

    fun clear() {
        cookieList.clear()
    }

    fun getCookie(videoUrl: String): List<String> {
        val uri = Uri.parse(videoUrl)

        val cookie = mutableListOf<HttpCookie>()

        cookieList.forEach { httpCookie ->
            val host = uri.host
            val path = uri.path

            // Matching is substring containment, so a cookie with domain example.com matches the
            // host cdn.example.com. A URL with no host matches no cookie.
            if (!host.isNullOrEmpty() && httpCookie.domain != null && host.contains(httpCookie.domain)) {
                // An empty URL path or a cookie without a path skips the path check.
                if (path.isNullOrEmpty() || httpCookie.path == null || path.contains(httpCookie.path)) {
                    cookie.add(httpCookie)
                }
            }
        }

        return cookie.map { it.toString() }
    }
}
