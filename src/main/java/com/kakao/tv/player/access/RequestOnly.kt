/*
 * Sends the request and discards its response, so exceptions propagate to the caller.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest

internal suspend fun HttpRequest.execute() {
    request()
}
