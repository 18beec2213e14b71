/*
 * Executes an HTTP request, delivers the body parsed into T to onSuccess on the main dispatcher,
 * and forwards error responses or exceptions to onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun <reified T : Any?> HttpProvider.executeInlined4(
    request: HttpRequest,
    noinline onSuccess: (T) -> Unit,
    noinline onFailure: (Exception) -> Unit) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val success = GsonFactory.gsonForApi.fromJson(
                response.bodyString, T::class.java)

            withContext(Dispatchers.Main) {
                onSuccess(success)
            }
        } else {
            catchError(response)?.let {
                // Keeps onFailure's Exception contract: a Throwable that is not an Exception, such
                // as an Error, is wrapped with that Throwable as the cause.
                onError(it) { t -> onFailure(t as? Exception ?: Exception(t)) }
            } ?: PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (e: Exception) {
        // Parse errors and exceptions thrown by onSuccess also arrive here.
        onError(e) { t -> onFailure(t as? Exception ?: Exception(t)) }
    }
}
