/*
 * Shared HTTP settings: the body content type, the charset, 5000 ms timeouts and the response read
 * buffer size.
 */
package com.kakao.tv.player.network.common

internal object NetworkConstants {
    const val BODY_CONTENT_TYPE = "application/json;charset=utf-8"
    const val CONNECTION_TIME_OUT_MS = 5000
    const val DEFAULT_CHAR_SET = "UTF-8"
    const val READ_TIME_OUT_MS = 5000
    const val RESPONSE_READ_BUFFER_SIZE = 1024
}
