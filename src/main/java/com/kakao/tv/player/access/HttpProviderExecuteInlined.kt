/*
 * Runs an HttpRequest in the caller's coroutine context, parses a successful body into T with the
 * API Gson instance and passes it to onSuccess on the main dispatcher. Error responses go through
 * catchError, and exceptions go through onError to onFailure. T is reified because T::class.java
 * needs the runtime class.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T : Any> HttpProvider.execute(
    request: HttpRequest,
    crossinline onSuccess: (T) -> Unit,
    crossinline onFailure: (Throwable) -> Unit
) {
    // Exceptions from the request, from parsing or from onSuccess itself all land in the catch
    // below.
    try {
        val response = request.request()
        if (response.isSuccess) {
            val body = GsonFactory.gsonForApi.fromJson(response.bodyString, T::class.java)
            withContext(Dispatchers.Main) {
                onSuccess(body)
            }
        } else {
            // If catchError returns null, a log line is written and neither callback runs.
            catchError(response)?.let {
                onError(it, { error -> onFailure(error) })
            } ?: PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (e: Exception) {
        onError(e, { error -> onFailure(error) })
    }
}
