/*
 * Performs an HTTP request in a coroutine, parses a successful body into T for onSuccess, and
 * sends failures to onError with onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun <reified T : Any?> HttpProvider.executeInlined1(
    request: HttpRequest,
    noinline onSuccess: (T) -> Unit,
    noinline onFailure: (Exception) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val success = GsonFactory.gsonForApi.fromJson(
                response.bodyString,
                T::class.java
            )

            // Only the callback moves to the main dispatcher; the request and the parsing run on
            // the caller's dispatcher.
            withContext(Dispatchers.Main) {
                onSuccess(success)
            }
        } else {
            // When catchError yields null, the response is only logged and onFailure is never
            // called.
            catchError(response)?.let {
                onError(it, onFailure)
            } ?: PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
