/*
 * Variant for callers without a reified type: transfer turns a successful Response into T in the
 * caller's context, then onSuccess gets it on the main dispatcher. Exceptions from transfer are
 * handled like request failures.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> HttpProvider.execute(
    request: HttpRequest,
    transfer: (Response) -> T,
    onSuccess: (T) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess()) {
            // The response is converted before switching to the main thread
            val result = transfer(response)
            withContext(Dispatchers.Main) {
                onSuccess(result)
            }
        } else {
            // A null from catchError only logs, and onFailure is not called.
            catchError(response)?.let {
                onError(it, onFailure)
            } ?: PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
