/*
 * Turns an HTTP callback into VAST loading. A transport error becomes a KTVAdNetworkException; a
 * response body is parsed into a VastModel for onSuccess.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.exception.KTVAdNetworkException
import com.kakao.tv.ad.exception.KTVAdUnknownException
import com.kakao.tv.ad.http.AdResponse
import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.parser.VASTXmlParser

class LoadVastCallback(
    private val onFail: (KTVAdException) -> Unit,
    private val onSuccess: (VastModel) -> Unit
) : HttpClient.Callback {
    override fun onError(throwable: Throwable) {
        onFail.invoke(KTVAdNetworkException(throwable))
    }

    override fun onResponse(response: AdResponse) {
        // onSuccess runs inside the try, so an exception it throws is also caught and sent to
        // onFail.
        try {
            val vastModel = VASTXmlParser(response.bodyString).parse()

            onSuccess.invoke(vastModel)
        } catch (e: KTVAdException) {
            onFail.invoke(e)
        } catch (e: Exception) {
            // Any other exception is wrapped in KTVAdUnknownException, so onFail only sees
            // KTVAdException.
            onFail.invoke(KTVAdUnknownException(e))
        }
    }
}
