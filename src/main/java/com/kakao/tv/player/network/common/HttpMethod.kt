package com.kakao.tv.player.network.common

/**
 * The HTTP method of a request, with the name that HttpURLConnection takes.
 */
enum class HttpMethod(val requestMethod: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH"),
    DELETE("DELETE"),
    HEAD("HEAD")
}
