/*
 * Invokes onSuccess with result directly, in the caller's coroutine context.
 */
package com.kakao.tv.player.access

suspend fun <T: Any> HttpProviderExecute5Success(
    onSuccess: (result: T?) -> Unit,
    result: T?
) {
    onSuccess(result)
}
