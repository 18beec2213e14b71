/*
 * Runtime exception whose message records method, host plus path, response code and the
 * comma-joined domains.
 */
package net.daum.android.cafe.util

internal class HttpDaumCdnResponseException(
    method: String,
    host: String,
    path: String,
    responseCode: Int,
    domains: Set<String>
) : RuntimeException(
    "HTTP Daum CDN URL in response: method=$method, api=$host$path" +
        ", responseCode=$responseCode, domains=${domains.joinToString()}"
)
