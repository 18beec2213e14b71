/*
 * Builder gathers the URL, headers, body, method and timeouts, and build copies them into a
 * request that no longer changes. request opens an HttpURLConnection, applies the timeouts, turns
 * off caches and adds every header. It writes the body only for a body method, connects, and
 * leaves reading the answer to Response.createResponse. isXml looks only at the Accept header.
 */
package com.kakao.tv.player.network.request.http

import com.kakao.tv.player.network.common.NetworkConstants
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.utils.PlayerLog
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * One HTTP call built through [Builder]; [request] performs it synchronously on the calling thread.
 */
class HttpRequest private constructor(builder: Builder) {

    val url: String = builder.url
    /**
     * A copy, so headers added to the Builder after build do not reach this request.
     */
    val headers: Map<String, String> = HashMap(builder.headers)
    val bodyString: String? = builder.bodyString
    val method: String = builder.method
    val connectTimeout: Int = builder.connectTimeout
    val readTimeout: Int = builder.readTimeout

    /**
     * A request that asks for XML (Accept: application/xml), such as the VAST and VMAP ad calls.
     */
    fun isXml(): Boolean {
        // Only these two spellings are looked up. "application/xml" gives true, "text/html" false,
        // and any other type that contains "xml" also gives true.
        val accept = headers["Accept"] ?: headers["accept"]
        return accept != null && accept.contains("xml")
    }

    @Throws(IOException::class)
    fun request(): Response {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Each connection follows redirects as the process-wide HttpURLConnection default says.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        connection.useCaches = false
        connection.doInput = true
        headers.forEach { (name, value) -> connection.addRequestProperty(name, value) }
        connection.requestMethod = method
        // Only POST, PUT and PATCH carry a body.
        val body = bodyString
        // Example: a GET with body "a=1" sends no body, and a POST with an empty body sends none
        // either. The method is upper case, because Builder.method upper-cases it and the default
        // is "GET".
        if (!body.isNullOrEmpty() && method in BODY_METHODS) {
            connection.doOutput = true
            connection.addRequestProperty("Content-Type", NetworkConstants.BODY_CONTENT_TYPE)
            // doOutput has to be set before outputStream is opened. use closes the stream before
            // connect is called.
            DataOutputStream(connection.outputStream).use { it.write(body.toByteArray(Charsets.UTF_8)) }
        }
        PlayerLog.i("[REQUEST] --> $method $url")
        connection.connect()
        return Response.createResponse(this, connection)
    }

    override fun toString(): String = "HttpRequest(method=$method, url=$url)"

    class Builder(internal val url: String) {
        internal val headers = HashMap<String, String>()
        internal var bodyString: String? = null
        internal var method: String = "GET"
        internal var connectTimeout: Int = NetworkConstants.CONNECTION_TIME_OUT_MS
        internal var readTimeout: Int = NetworkConstants.READ_TIME_OUT_MS

        fun headers(value: Map<String, String>): Builder = apply { headers.putAll(value) }

        /**
         * A null value adds nothing, so an optional header can be passed straight through.
         */
        fun addHeader(key: String, value: String?): Builder = apply { if (value != null) headers[key] = value }

        fun bodyString(value: String?): Builder = apply { bodyString = value }

        /**
         * Upper-casing lets "post" match BODY_METHODS and HttpURLConnection's method names.
         */
        fun method(value: String): Builder = apply { method = value.uppercase() }

        fun connectTimeout(value: Int): Builder = apply { connectTimeout = value }

        fun readTimeout(value: Int): Builder = apply { readTimeout = value }

        fun build(): HttpRequest = HttpRequest(this)
    }

    companion object {
        private val BODY_METHODS = setOf("POST", "PUT", "PATCH")

        @JvmStatic
        fun builder(url: String): Builder = Builder(url)
    }
}
