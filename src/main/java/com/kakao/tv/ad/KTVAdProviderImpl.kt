/*
 * Loads ads over an injected HttpClient. VAST is fetched by GET and VMAP by POST with the caller's
 * headers and body. Tracking is a GET whose response is dropped. Parsing and error mapping are
 * left to LoadVastCallback and LoadVmapCallback, which turn a response into a model or a
 * KTVAdException.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import java.util.HashMap

class KTVAdProviderImpl(private val httpClient: HttpClient) : KTVAdProvider {

    override fun loadVast(
        url: String,
        param: HttpParameter,
        onSuccess: (VastModel) -> Unit,
        onFail: (KTVAdException) -> Unit
    ) {
        httpClient.get(url, param, LoadVastCallback(onFail, onSuccess))
    }

    override fun loadVmap(
        url: String,
        header: Map<String, String>,
        body: String,
        onSuccess: (VMapModel) -> Unit,
        onFail: (KTVAdException) -> Unit
    ) {
        // Only headers go into the parameter; the body is passed to post separately.
        val requestParam = HttpParameter.builder()
            .headers(header)
            .build()
        httpClient.post(url, requestParam, body, LoadVmapCallback(onFail, onSuccess))
    }

    override fun sendTracking(prefix: String, url: String) {
        // The two Logger headers tag every tracking request with a fixed type and the caller's
        // prefix.
        val headers: MutableMap<String, String> = HashMap()
        headers["Logger-Type"] = "kakaotv/ad"
        headers["Logger-Prefix"] = prefix
        val requestParam = HttpParameter.builder()
            .headers(headers)
            .build()

        // With EmptyCallback, no result is passed back to the caller.
        httpClient.get(url, requestParam, HttpClient.EmptyCallback)
    }
}
