/*
 * Turns an HTTP callback into VMAP loading. A network error is wrapped in KTVAdNetworkException; a
 * body is parsed by VMapParser into a VMapModel.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.exception.KTVAdNetworkException
import com.kakao.tv.ad.exception.KTVAdUnknownException
import com.kakao.tv.ad.http.AdResponse
import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.parser.VMapParser

class LoadVmapCallback(
    private val onFail: (KTVAdException) -> Unit,
    private val onSuccess: (VMapModel) -> Unit
) : HttpClient.Callback {
    override fun onError(throwable: Throwable) {
        onFail.invoke(KTVAdNetworkException(throwable))
    }

    override fun onResponse(response: AdResponse) {
        // Because the success call is inside the try, a failure in the caller's handler also ends
        // up in onFail.
        try {
            val vmapModel = VMapParser(response.bodyString).parse()

            onSuccess.invoke(vmapModel)
        } catch (e: KTVAdException) {
            // Ad exceptions from parsing are forwarded as they are.
            onFail.invoke(e)
        } catch (e: Exception) {
            // Other exceptions are wrapped in KTVAdUnknownException, so onFail gets one exception
            // type.
            onFail.invoke(KTVAdUnknownException(e))
        }
    }
}
