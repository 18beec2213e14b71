package com.naver.ads.network.raw

import android.net.Uri
import org.json.JSONObject

/**
 * What an HTTP request is made of: where it goes, its method, headers and body, and its
 * timeouts (null where the caller set none).
 */
class HttpRequestProperties private constructor(
    val uri: Uri,
    val method: HttpMethod,
    val headers: HttpHeaders,
    val body: String?,
    val connectTimeoutMillis: Int?,
    val readTimeoutMillis: Int?,
    val callTimeoutMillis: Int?,
) {
    class Builder {
        private var uri: Uri? = null
        private var method: HttpMethod = HttpMethod.GET
        private var headers: HttpHeaders = HttpHeaders()
        private var body: String? = null
        private var connectTimeoutMillis: Int? = null
        private var readTimeoutMillis: Int? = null
        private var callTimeoutMillis: Int? = null

        fun uri(uri: Uri) = apply { this.uri = uri }

        fun method(method: HttpMethod) = apply { this.method = method }

        fun headers(headers: HttpHeaders) = apply { this.headers = headers }

        fun headers(vararg headers: Pair<String, String>) = apply {
            this.headers = HttpHeaders().apply { headers.forEach { (name, value) -> put(name, value) } }
        }

        fun body(body: String) = apply { this.body = body }

        fun body(body: JSONObject) = apply { this.body = body.toString() }

        fun connectTimeoutMillis(millis: Int) = apply { connectTimeoutMillis = millis }

        fun readTimeoutMillis(millis: Int) = apply { readTimeoutMillis = millis }

        fun callTimeoutMillis(millis: Int) = apply { callTimeoutMillis = millis }

        fun build(): HttpRequestProperties = HttpRequestProperties(
            checkNotNull(uri) { "uri is not set." },
            method,
            headers,
            body,
            connectTimeoutMillis,
            readTimeoutMillis,
            callTimeoutMillis,
        )
    }

    override fun toString(): String =
        "HttpRequestProperties(uri=$uri, method=$method, headers=$headers, body=$body)"
}
