/*
 * Sends tracking GET-style requests for one URL or a list of URLs. The list methods pass each
 * entry to the single-URL methods, which tag it as ad ("kakaotv/ad") or general ("kakaotv/http")
 * traffic. The three-argument method builds and executes the request, passing that tag and the
 * caller's prefix as request headers. A null list sends nothing.
 */
package com.kakao.tv.player.access.provider

import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.network.request.http.HttpRequest
import java.util.HashMap

class TrackingProvider : HttpProvider() {

    fun sendAdTracking(prefix: String, urls: List<String>?) {
        urls?.forEach {
            sendAdTracking(prefix, it)
        }
    }

    fun sendTracking(prefix: String, urls: List<String>?) {
        urls?.forEach {
            sendTracking(prefix, it)
        }
    }

    fun sendAdTracking(prefix: String, url: String) {
        sendTracking(prefix, "kakaotv/ad", url)
    }

    fun sendTracking(prefix: String, url: String) {
        sendTracking(prefix, "kakaotv/http", url)
    }

    fun sendTracking(prefix: String, type: String, url: String) {
        if (url.isEmpty()) {
            return
        }
        // URLs without an "http" prefix, such as relative paths, are dropped without any request
        // or error.
        if (url.startsWith("http") || url.startsWith("https")) {
            val headers = HashMap<String, String>().apply {
                put("Logger-Type", type)
                put("Logger-Prefix", prefix)
            }
            HttpRequest.Builder(url).headers(headers).build().execute()
        }
    }

}
