/*
 * Runs a request and calls onSuccess on the main dispatcher once request() returns. The response
 * is not inspected, so only a thrown exception reaches onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HttpProvider.execute(
    request: HttpRequest,
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit
) {
    try {
        request.request()
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
