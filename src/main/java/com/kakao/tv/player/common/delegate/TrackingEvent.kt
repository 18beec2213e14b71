/*
 * Models three kinds of tracking hit, each turning its fields into an HttpRequest tagged with its
 * own Logger-Type header; Tracker sends whatever toRequest returns. PCT puts its values in the
 * query string, QOE posts them as a JSON body, and PVT carries extra values as headers.
 */
package com.kakao.tv.player.common.delegate

import com.google.gson.Gson
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.PlayerLog

sealed class TrackingEvent {
    abstract fun toRequest(): HttpRequest

    data class PCT(val url: String,
                   val action: String,
                   val value1: String? = null,
                   val value2: String? = null) : TrackingEvent() {
        override fun toRequest(): HttpRequest {
            val headers: MutableMap<String, String> = HashMap()

            headers["Logger-Type"] = "kakaotv/pct"
            val urlBuilder = UrlBuilder.builder()
                .host(url)
                .query("literal1", action)
            // Optional values become literal2 and literal3 only when non-null, so a PCT with only
            // value2 sends literal1 and literal3 and skips literal2.
            value1?.let { urlBuilder.query("literal2", it) }
            value2?.let { urlBuilder.query("literal3", it) }

            return HttpRequest
                .builder(urlBuilder.build().toUriString())
                .headers(headers)
                .build()
        }
    }

    data class QOE(val url: String,
                   val event: String,
                   val numeric1: String? = null,
                   val literal1: String? = null,
                   val resolution: String? = null) : TrackingEvent() {
        override fun toRequest(): HttpRequest {
            val headers = HashMap<String, String>().apply {
                this["Logger-Type"] = "kakaotv/qoe"
            }

            val urlBuilder = UrlBuilder.builder()
                .host(url)
                .build()

            val body: MutableMap<String, String> = HashMap()
            body["event"] = event
            // Null fields are left out of the map, so QOE(url, "play", resolution = "720p")
            // serialises to a body holding only event and rslu.
            if (numeric1 != null) {
                body["n1"] = numeric1
            }
            if (literal1 != null) {
                body["l1"] = literal1
            }
            if (resolution != null) {
                body["rslu"] = resolution
            }

            val json = Gson().toJson(body)
            PlayerLog.i("[QOE]: body=$json")

            // Sent as POST to the bare host URL; every event value travels in the JSON body, none
            // in the query.
            return HttpRequest
                .builder(urlBuilder.toUriString())
                .headers(headers)
                .bodyString(json)
                .method("POST")
                .build()
        }
    }

    data class PVT(val url: String,
                   val adid: String? = null,
                   val prefix: String = "") : TrackingEvent() {
        /**
         * Only PVT adds headers beyond Logger-Type: Logger-Prefix taken from prefix and
         * X-KAKAOTV-ADID taken from adid.
         */
        override fun toRequest() = HttpRequest
            .Builder(url)
            .headers(HashMap<String, String>().apply {
                this["Logger-Type"] = "kakaotv/pvt"
                this["Logger-Prefix"] = prefix
            })
            .addHeader("X-KAKAOTV-ADID", adid)
            .build()
    }
}
