/*
 * Issues an HTTP request, converts a successful body into T with the API Gson instance and reports
 * it on the main dispatcher, and otherwise passes the failure to onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun <reified T : Any?> HttpProvider.executeInlined3(
    request: HttpRequest,
    noinline onSuccess: (T) -> Unit,
    noinline onFailure: (Exception) -> Unit): Unit {
        try {
            val response = request.request()
            if (response.isSuccess()) {
                // T::class.java hands Gson only the raw class, so the generic arguments of T are
                // not used in parsing.
                val success = GsonFactory.gsonForApi.fromJson(
                    response.bodyString, T::class.java)

                withContext(Dispatchers.Main) {
                    onSuccess(success)
                }
            } else {
                catchError(response)?.let {
                    onError(it, onFailure)
                } ?: PlayerLog.e("invoke unhandled error response $response")
            }
        } catch (e: Exception) {
            // Also catches parse errors and exceptions thrown by onSuccess, since withContext
            // rethrows them here.
            onError(e, onFailure)
        }
}
