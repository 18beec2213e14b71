/*
 * Executes the HTTP request and, for a successful response, deserializes the body into T with Gson
 * before switching to the main thread for onSuccess; failed responses and exceptions are routed to
 * onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <reified T: Any> HttpProvider.execute4(
    request: HttpRequest,
    crossinline onSuccess: (result: T?) -> Unit,
    noinline onFailure: (Throwable) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val obj = response.bodyString
            val result = GsonFactory.gsonForApi.fromJson(obj, T::class.java)
            withContext(Dispatchers.Main) {
                onSuccess(result)
            }
        } else {
            catchError(response)?.also {
                onError(it, onFailure)
            } ?: run {
                PlayerLog.e("invoke unhandled error response $response")
            }
        }
    } catch (e: Exception) {
        // onFailure is noinline so it can be passed to onError as a function value.
        onError(e, onFailure)
    }
}
