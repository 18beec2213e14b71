/*
 * Assembles a request URL from a host, an optional path, query values and path variables collected
 * by a Builder. toUriString joins host and path and merges any query already in the path into the
 * query map. It then appends the encoded query, replaces each "{key}" placeholder with its path
 * variable, and rejects the result unless it matches URL_PATTERN. The maps are the Builder's own
 * instances, not copies, and both addQuery and toUriString write into the query map.
 */
package com.kakao.tv.player.network.url

import android.net.Uri
import com.kakao.tv.player.utils.PlayerLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

/**
 * Request 주소 Build 클래스
 */
class UrlBuilder private constructor(
        builder: Builder
) {

    val host = builder.host

    val path = builder.path

    private val pathMap = builder.pathMap

    private val queryMap = builder.queryMap

    /**
     * Unlike Builder.query, this ignores a null value instead of storing the text "null".
     */
    fun addQuery(key: String, value: Any?) {
        if (value != null) {
            queryMap[key] = value
        }
    }

    fun toUriString(): String {
        val sb = StringBuilder()
        // host is required. When path is absent, the URL before the query is the host alone.
        if (host.isNullOrEmpty()) throw UrlBuilderException("host must not be null!!")
        sb.append(host)
        var pathVariableUrl = sb.toString()
        if (!path.isNullOrEmpty()) {
            sb.append(path)
            pathVariableUrl = sb.toString()
        }

        // 이미 QueryParameter 가 포함된 path 일 경우
        if (pathVariableUrl.contains("?")) {
            val nProtocol = Uri.parse(sb.toString())
            sb.clear()
            sb.append(nProtocol.scheme)
            sb.append("://")
            sb.append(nProtocol.encodedAuthority)
            sb.append(nProtocol.path)
            nProtocol.queryParameterNames.forEach { key ->
                val value = nProtocol.getQueryParameter(key)
                if (value != null) queryMap[key] = value
            }
        }

        if (queryMap.isNotEmpty()) {
            sb.append("?")
            var init = true
            for (key in queryMap.keys) {
                if (!init) {
                    sb.append("&")
                } else {
                    init = false
                }
                sb.append(key)
                sb.append("=")
                val value = queryMap[key].toString()
                // An empty value leaves "key=" with nothing after it. The "&" for the next key is
                // still added at the top of the loop.
                if (value.isEmpty()) continue
                try {
                    sb.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    PlayerLog.e(e)
                }
            }
        }

        var nReqUrl = sb.toString()

        for (key in pathMap.keys) {
            val value = pathMap[key]
            // Placeholders are replaced after query values are encoded, and URLEncoder turns
            // braces into %7B and %7D. So only placeholders in the host, the path or query keys
            // get filled. A null variable was stored as "null" by pathVariable and is inserted as
            // that text.
            nReqUrl = nReqUrl.replace("{$key}", value.toString())
        }

        val p = Pattern.compile(URL_PATTERN)
        val m = p.matcher(nReqUrl)

        if (!m.matches()) throw UrlBuilderException("not request url pattern.");


        return nReqUrl
    }

    class Builder {
        var host: String? = null
        var path: String? = null
        var pathMap: HashMap<String, Any?> = HashMap()
        /**
         * Being a LinkedHashMap, this writes query parameters out in the order their keys were
         * first added.
         */
        var queryMap: LinkedHashMap<String, Any> = LinkedHashMap()

        fun host(value: String): Builder {
            host = value
            return this
        }

        fun path(value: String): Builder {
            path = value
            return this
        }

        fun pathVariable(key: String, value: Any?): Builder {
            // A null value is stored as the string "null", so it appears literally in the URL.
            pathMap[key] = value ?: "null"
            return this
        }

        fun query(key: String, value: Any?): Builder {
            // A null value is stored as the string "null" and is encoded into the query as that
            // text.
            queryMap[key] = value ?: "null"
            return this
        }

        fun build(): UrlBuilder {
            return UrlBuilder(this)
        }
    }

    companion object {
        private const val URL_PATTERN = "^(http|https?):\\/\\/([^:\\/\\s]+)(:([^\\/]*))?((\\/[^\\s/\\/]+)*)?\\/?([^#\\s\\?]*)(\\?([^#\\s]*))?(#(\\w*))?\$"

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
