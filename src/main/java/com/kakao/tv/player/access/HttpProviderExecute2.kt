/*
 * Sends an HTTP request, parses a successful body with Gson into T and delivers it to onSuccess on
 * the main thread; error responses and thrown exceptions both reach onFailure through onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <reified T: Any> HttpProvider.execute2(
    request: HttpRequest,
    crossinline onSuccess: (result: T?) -> Unit,
    noinline onFailure: (Throwable) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val obj = response.bodyString
            // Because T is reified, T::class.java is available at runtime.
            val result = GsonFactory.gsonForApi.fromJson(obj, T::class.java)
            withContext(Dispatchers.Main) {
                onSuccess(result)
            }
        } else {
            catchError(response)?.also {
                onError(it, onFailure)
            } ?: run {
                // Reached only when catchError returns null, so onFailure is not called for this
                // response.
                PlayerLog.e("invoke unhandled error response $response")
            }
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
