package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parses a successful response body as T and delivers it on the main thread;
// error responses and exceptions are routed to onError.
suspend inline fun <reified T> HttpProvider.execute(
    request: HttpRequest,
    crossinline onSuccess: (T) -> Unit = {},
    noinline onFailure: (Throwable) -> Unit = {}
) = try {
    val result = request.request()
    if (result.isSuccess()) {
        val data = GsonFactory.gsonForApi.fromJson(
            result.bodyString,
            T::class.java
        )
        // Only onSuccess is switched to Main here; onError receives onFailure as-is, so failure
        // delivery depends on how onError dispatches.
        withContext(Dispatchers.Main) {
            onSuccess(data)
        }
    } else {
        catchError(result)?.let {
            onError(it, onFailure)
        } ?: run {
            PlayerLog.e("invoke unhandled error response $result")
        }
    }
} catch (e: Exception) {
    // Exceptions from the request, parsing or onSuccess itself all end up here.
    onError(e, onFailure)
}
