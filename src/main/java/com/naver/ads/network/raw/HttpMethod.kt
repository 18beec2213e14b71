package com.naver.ads.network.raw

/**
 * The HTTP method of a request.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
}
