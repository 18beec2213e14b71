/*
 * Lets the ad module send GET and POST requests through the player's HTTP stack. Each call turns
 * an HttpParameter into an HttpRequest and runs it in a coroutine. On success the player Response
 * becomes an AdResponse, which reaches the callback on the main dispatcher. Failed responses and
 * exceptions go through catchError and onError instead.
 */
package com.kakao.tv.player.network

import com.kakao.tv.ad.exception.KTVAdXmlException
import com.kakao.tv.ad.http.AdResponse
import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KTVAdHttpClient : HttpProvider(), HttpClient {

    /**
     * Failures of XML requests become KTVAdXmlException, which carries the status code and body.
     * All other requests fall back to the parent's mapping.
     */
    override fun catchError(response: Response): Throwable? {
        return if (response.request.isXml()) {
            KTVAdXmlException(response.statusCode, response.bodyString)
        } else super.catchError(response)
    }

    override fun get(url: String, param: HttpParameter, callback: HttpClient.Callback) {
        val request = HttpRequest.Builder(url)
            .connectTimeout(param.connectTimeout)
            .readTimeout(param.readTimeout)
            .headers(param.headers)
            .build()
        // The request runs inside this coroutine, so get returns before any callback is invoked.
        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    val adResponse = transferResponse(response)
                    // The callback is switched to the main dispatcher, so receivers get results
                    // there and not on the request's thread.
                    withContext(Dispatchers.Main) {
                        callback.onResponse(adResponse)
                    }
                    // Returning here keeps a successful response out of the error handling below.
                    return@launch
                }
                // If catchError yields null, the callback gets neither a response nor an error.
                // Only a log line is written.
                catchError(response)?.let {
                    onError(it, callback::onError)
                    return@launch
                }
                PlayerLog.e("invoke unhandled error response $response")
            } catch (e: Exception) {
                // Exceptions thrown while sending the request or converting the response are
                // reported through the same onError path.
                onError(e, callback::onError)
            }
        }
    }

    /**
     * Follows the same flow as get, but sets the method to POST and sends body as the request
     * body.
     */
    override fun post(
        url: String, param: HttpParameter, body: String, callback: HttpClient.Callback
    ) {
        val request = HttpRequest.Builder(url)
            .connectTimeout(param.connectTimeout)
            .readTimeout(param.readTimeout)
            .headers(param.headers)
            .bodyString(body)
            .method("POST")
            .build()

        launch {
            try {
                val response  = request.request()
                if (response.isSuccess()) {
                    val adResponse = transferResponse(response)
                    withContext(Dispatchers.Main) {
                        callback.onResponse(adResponse)
                    }
                    return@launch
                }
                catchError(response)?.let {
                    onError(it, callback::onError)
                    return@launch
                }
                PlayerLog.e("invoke unhandled error response $response")
            } catch (e: Exception) {
                onError(e, callback::onError)
            }
        }
    }

    /**
     * [com.kakao.tv.player.network.request.http.HttpRequest]가 사용하는
     * [com.kakao.tv.player.network.request.base.Response]를 [com.kakao.tv.ad.http.AdResponse]로 변환하는 메소드
     */
    internal fun transferResponse(response: Response): AdResponse {
        // Only the request header, status code and body string are carried over into the
        // AdResponse.
        return AdResponse(response.requestHeader, response.statusCode, response.bodyString)
    }
}
