package com.naver.ads.network.raw

import android.net.Uri
import com.naver.ads.NasLogger
import java.net.IDN
import java.net.URL
import java.util.regex.Pattern
import unnamed.UrlCoder

/**
 * A builder for constructing HTTP URLs with support for scheme, host, port, path, and query parameters.
 *
 * This class provides a fluent API to construct URLs and manage query parameters.
 *
 * @property scheme The URL scheme (e.g., "http", "https").
 * @property host The host name or IP address.
 * @property port The port number (optional).
 * @property path The path of the URL.
 * @property queryParams A map of query parameters to be added to the URL.
 */
class HttpUrlBuilder private constructor(
    internal val scheme: String?,
    internal val host: String?,
    internal val port: Int?,
    internal var path: String?,
    internal val queryParams: MutableMap<String, String?>?,
) {

    /**
     * Checks if the builder is in a valid state.
     *
     * A valid state requires that the scheme and host are valid and non-null.
     *
     * @return `true` if the builder is valid, `false` otherwise.
     */
    val isValid: Boolean
        get() = isValidSchemeAndHostName(scheme, host)

    /**
     * Adds a key-value pair representing a query parameter to the URL builder.
     *
     * @param key The key for the query parameter.
     * @param value The value for the query parameter.
     * @return The current instance of `HttpUrlBuilder` for fluent chaining.
     */
    fun addQueryParam(key: String, value: Any?): HttpUrlBuilder {
        if (this == INVALID_HTTP_URL_BUILDER) {
            NasLogger.w(TAG, INVALID_BUILDER_MESSAGE)
            return this
        }

        val params = queryParams!!
        value?.toString()?.takeUnless(String::isBlank)?.let { params[key] = it }

        return this
    }

    /**
     * Adds multiple query parameters to the URL builder.
     *
     * @param queryParams A map containing the query parameters to be added.
     * @return The current instance of `HttpUrlBuilder` for fluent chaining.
     */
    fun addAllQueryParams(queryParams: Map<String, Any?>): HttpUrlBuilder {
        if (this == INVALID_HTTP_URL_BUILDER) {
            NasLogger.w(TAG, INVALID_BUILDER_MESSAGE)
            return this
        }

        checkNotNull(this.queryParams)
        queryParams.forEach { (key, value) -> addQueryParam(key, value) }

        return this
    }

    /**
     * Adds path segments to the URL path.
     *
     * @param segments The path segments to be added to the URL.
     * @return The current instance of `HttpUrlBuilder` for fluent chaining.
     */
    fun addPathSegments(vararg segments: String): HttpUrlBuilder {
        if (this == INVALID_HTTP_URL_BUILDER) {
            NasLogger.w(TAG, INVALID_BUILDER_MESSAGE)
            return this
        }

        val formattedPath = path.let {
            it?.takeIf(String::isNotBlank) ?: PATH_SEPARATOR.toString()
        }

        val pathBuilder = StringBuilder(formattedPath)
        segments.forEach {
            if (it.isBlank()) return@forEach

            val lastChar = pathBuilder[pathBuilder.length - 1]
            if (PATH_SEPARATOR == lastChar && PATH_SEPARATOR == it[0]) {
                pathBuilder.append(it.substring(startIndex = 1))
            } else if (PATH_SEPARATOR != lastChar && PATH_SEPARATOR != it[0]) {
                pathBuilder.append(PATH_SEPARATOR)
                pathBuilder.append(it)
            } else {
                pathBuilder.append(it)
            }
        }

        if (pathBuilder.isNotEmpty() && pathBuilder[pathBuilder.length - 1] == PATH_SEPARATOR) {
            pathBuilder.deleteCharAt(pathBuilder.length - 1)
        }

        path = pathBuilder.toString()

        return this
    }

    /**
     * Converts the built URL into an [android.net.Uri] object.
     *
     * @return The URI representation of the built URL.
     */
    fun toUri(): Uri = Uri.parse(toString())

    /**
     * Converts the built URL into a [URL] object.
     *
     * @return The URL representation of the built URL, or `null` if the URL is invalid.
     */
    fun toUrl(): URL? {
        return try {
            URL(this.toString())
        } catch (e: Exception) {
            NasLogger.w(TAG, "Invalid url.")
            null
        }
    }

    /**
     * Converts the built URL into a string representation.
     *
     * @return The string representation of the built URL.
     */
    override fun toString(): String {
        if (this == INVALID_HTTP_URL_BUILDER) {
            NasLogger.w(TAG, INVALID_BUILDER_MESSAGE)
            return ""
        }

        val urlBuilder = StringBuilder(String.format("", scheme, IDN.toASCII(host)))

        port?.let {
            urlBuilder.append(":$it")
        }

        urlBuilder.append(path ?: "")

        encodeQueryParams().takeIf(String::isNotEmpty)?.let {
            urlBuilder.append("?$it")
        }

        return urlBuilder.toString()
    }

    /**
     * Encodes the query parameters into a URL-encoded string.
     *
     * @return A string containing the URL-encoded query parameters.
     */
    internal fun encodeQueryParams(): String {
        val encodedQueryBuilder = StringBuilder()
        queryParams?.forEach { (key, value) ->
            encodedQueryBuilder.append(UrlCoder.encode(key))
            value?.takeUnless(String::isBlank)?.let {
                encodedQueryBuilder.append('=')
                encodedQueryBuilder.append(UrlCoder.encode(it))
            }
            encodedQueryBuilder.append(QUERY_SEPARATOR)
        }
        if (encodedQueryBuilder.isNotEmpty()) {
            encodedQueryBuilder.deleteCharAt(encodedQueryBuilder.length - 1)
        }

        return encodedQueryBuilder.toString()
    }

    companion object {
        internal val TAG = HttpUrlBuilder::class.java.simpleName
        private const val INVALID_BUILDER_MESSAGE = "Invalid HttpUrlBuilder."
        private const val QUERY_SEPARATOR = '&'
        private const val PATH_SEPARATOR = '/'

        /**
         * Predefined invalid HTTP URL builder to use as a fallback in case of errors.
         */
        internal val INVALID_HTTP_URL_BUILDER = HttpUrlBuilder(null, null, null, null, null)

        /**
         * Validates whether the given scheme and host name are valid.
         *
         * @param scheme The URL scheme (e.g., "http", "https").
         * @param hostName The host name or IP address.
         * @return `true` if both the scheme and host are valid, `false` otherwise.
         */
        internal fun isValidSchemeAndHostName(scheme: String?, hostName: String?): Boolean {
            if (!HttpScheme.isSupportedHttpScheme(scheme)) {
                NasLogger.w(TAG, "$scheme is not supported scheme.")
                return false
            }

            if (hostName.isNullOrBlank()) {
                NasLogger.w(TAG, "Host name is null or blank.")
                return false
            }
            return true
        }

        /**
         * Parses a query string into a map of query parameters.
         *
         * @param query The query string to be parsed.
         * @return A map containing the key-value pairs of the query string.
         */
        private fun parseQueryParams(query: String?): Map<String, String?> {
            if (query.isNullOrBlank()) return emptyMap()

            val queryMap: MutableMap<String, String?> = mutableMapOf()
            query.split(QUERY_SEPARATOR).forEach {
                val parts = it.split('=', limit = 2)
                val key = UrlCoder.decode(parts[0])
                if (key.isEmpty()) return@forEach

                val value = if (parts.size == 2) UrlCoder.decode(parts[1]) else null
                queryMap[key] = value
            }

            return queryMap
        }

        /**
         * Creates an instance of `HttpUrlBuilder` from a given URL string.
         * This method parses the URL string to extract the scheme, host, port, path, and query parameters.
         *
         * @param urlString The URL string to be parsed.
         * @return A valid `HttpUrlBuilder` instance or [INVALID_HTTP_URL_BUILDER] if the URL is invalid.
         */
        @JvmStatic
        fun from(urlString: String): HttpUrlBuilder {
            if (urlString.isBlank()) return INVALID_HTTP_URL_BUILDER

            var scheme: String? = null
            var host: String? = null
            var port: Int? = null
            var path: String? = null
            var queryParams: Map<String, String?> = emptyMap()
            try {
                val matcher = URL_PATTERN.matcher(urlString)
                matcher.find()
                scheme = matcher.group(2)!!
                val authorityMatcher = AUTHORITY_PATTERN.matcher(matcher.group(4)!!)
                authorityMatcher.find()

                host = IDN.toASCII(authorityMatcher.group(1)?.takeIf(String::isNotBlank)!!)
                port = authorityMatcher.group(3)?.toInt()
                path = matcher.group(5)?.let {
                    if (it.isNotEmpty() && it.endsWith(PATH_SEPARATOR)) it.dropLast(1) else it
                }
                queryParams = parseQueryParams(matcher.group(7))
            } catch (e: Exception) {
                NasLogger.w(TAG, e.message)
            }

            return if (isValidSchemeAndHostName(scheme, host)) {
                HttpUrlBuilder(
                    scheme = scheme,
                    host = host,
                    port = port,
                    path = path,
                    queryParams = queryParams.toMutableMap(),
                )
            } else {
                INVALID_HTTP_URL_BUILDER
            }
        }

        /**
         * Regular expression to match and extract URL components (scheme, host, port, path, and query).
         */
        private val URL_PATTERN = Pattern.compile("")

        /**
         * Regular expression to parse the authority portion of the URL (host and port).
         */
        private val AUTHORITY_PATTERN = Pattern.compile("")
    }
}
