/*
 * Fires tracking hits over HTTP without waiting. A URL string becomes a GET request, and a
 * TrackingEvent builds its own request. Both reach one private sender.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A tracking event delegator.
 */
object Tracker {

    fun send(url: String?) {
        // A null URL sends nothing and launches no coroutine.
        url ?: return

        val urlBuilder = UrlBuilder
            .builder()
            .host(url)
            .build()
        send(HttpRequest
            .builder(urlBuilder.toUriString())
            .method("GET")
            .build())
    }

    fun send(event: TrackingEvent) = event.toRequest().let { send(it) }

    /**
     * Returns the Job at once; failures are only logged, never rethrown.
     */
    private fun send(httpRequest: HttpRequest) = GlobalScope.launch(Dispatchers.IO) {
        try {
            httpRequest.request()
        } catch (e: Exception) {
            PlayerLog.e(e)
        }
    }
}
