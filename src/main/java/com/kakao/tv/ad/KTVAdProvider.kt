/*
 * Declares the network side of ads: loading VAST and VMAP documents, with success and failure
 * callbacks, and sending tracking requests.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel

interface KTVAdProvider {
    fun loadVast(
        url: String,
        param: HttpParameter,
        onSuccess: (VastModel) -> Unit,
        onFail: (KTVAdException) -> Unit
    )

    /**
     * Unlike loadVast, this takes raw headers and a request body.
     */
    fun loadVmap(
        url: String,
        header: Map<String, String>,
        body: String,
        onSuccess: (VMapModel) -> Unit,
        onFail: (KTVAdException) -> Unit
    )

    /**
     * Has no callback, so callers get no result or error back.
     */
    fun sendTracking(prefix: String, url: String)
}
