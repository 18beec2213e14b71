/*
 * Wraps the status, headers and request of an HTTP exchange, and leaves reading the body to
 * subclasses. The string view and the header lookup build on the body bytes and the headers.
 */
package unnamed

import com.naver.ads.network.raw.HttpHeaders

import java.io.Closeable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

abstract class HttpResponse(
    open val request: HttpRequestWrapper,
    open val statusCode: Int,
    open val headers: HttpHeaders,
) : Closeable {

    /**
     * Counts 2xx and 3xx codes as success, so 304 is successful and 404 is not.
     */
    val isSuccessful: Boolean
        get() = statusCode in 200..399

    fun getBodyAsString(charset: Charset = StandardCharsets.UTF_8): String {
        return String(getBodyAsByteArray(), charset)
    }

    abstract fun getBodyAsByteArray(): ByteArray

    fun getHeaderValue(name: String): String? {
        return headers.getValue(name)
    }

}
