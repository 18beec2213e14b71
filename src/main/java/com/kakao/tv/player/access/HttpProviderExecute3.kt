/*
 * Performs the request and, on success, converts the body with Gson to T and passes it to
 * onSuccess on Dispatchers.Main; otherwise catchError's result or a thrown exception goes to
 * onError along with onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <reified T: Any> HttpProvider.execute3(
    request: HttpRequest,
    crossinline onSuccess: (result: T?) -> Unit,
    noinline onFailure: (Throwable) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess()) {
            val obj = response.bodyString
            val result = GsonFactory.gsonForApi.fromJson(obj, T::class.java)
            // onSuccess is crossinline because it is called inside this withContext lambda rather
            // than directly in the function body.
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
        onError(e, onFailure)
    }
}
