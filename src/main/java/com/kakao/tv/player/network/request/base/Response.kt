/*
 * Builds a fixed snapshot of a finished HttpURLConnection: the status code, flattened headers,
 * parsed cookies and the fully read body bytes, tied to the HttpRequest that produced it.
 * createResponse reads the status first, then the headers and cookies. It then picks the normal or
 * error stream, unwraps gzip when Content-Encoding says so, and reads the stream to the end.
 * Callers use bodyString for UTF-8 text and isSuccess for a 2xx check.
 */
package com.kakao.tv.player.network.request.base

import com.kakao.tv.player.network.common.NetworkConstants
import com.kakao.tv.player.network.request.http.HttpRequest
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.util.zip.GZIPInputStream

class Response private constructor(
    val request: HttpRequest,
    val statusCode: Int,
    val header: Map<String, String>,
    val cookie: List<HttpCookie>,
    val body: ByteArray
) {
    companion object {

        @Throws(IOException::class)
        private fun getInputStream(urlConnection: HttpURLConnection): InputStream {
            // If asking for the code fails, 401 is assumed and the error stream is used. Codes
            // below 400, redirects included, read the normal stream.
            val code = try { urlConnection.responseCode } catch (e: IOException) { HttpURLConnection.HTTP_UNAUTHORIZED }
            return if (code < 400) {
                // A missing stream is replaced by an empty one, so readBody returns zero bytes.
                urlConnection.inputStream ?: ByteArrayInputStream(ByteArray(0))
            } else {
                urlConnection.errorStream ?: ByteArrayInputStream(ByteArray(0))
            }
        }

        @Throws(IOException::class)
        private fun readBody(inputStream: InputStream): ByteArray {
            val outputStream = ByteArrayOutputStream()
            try {
                val buffer = ByteArray(NetworkConstants.RESPONSE_READ_BUFFER_SIZE)
                var read: Int
                do {
                    // read returns -1 at the end of the stream. A zero-length read writes nothing,
                    // and the loop continues.
                    read = inputStream.read(buffer, 0, NetworkConstants.RESPONSE_READ_BUFFER_SIZE)
                    if (read >= 0) outputStream.write(buffer, 0, read)
                } while (read >= 0)
                return outputStream.toByteArray()
            } finally {
                // The streams are closed even when reading throws, and an IOException from closing
                // is ignored.
                try {
                    outputStream.close()
                    inputStream.close()
                } catch (ignored: IOException) {
                }
            }
        }

        private fun readCookie(connection: HttpURLConnection): List<HttpCookie> {
            // One Set-Cookie value can hold several cookies. Each value is parsed into a list, the
            // lists are flattened, and cookies with a null or empty value are dropped.
            connection.headerFields?.get("Set-Cookie")?.let {
                return it.map { set ->
                    HttpCookie.parse(set)
                }.flatten().filter { it.value.isNullOrEmpty().not() }
            }
            return emptyList()
        }

        private fun readHeader(connection: HttpURLConnection): HashMap<String, String> {
            val headerFields = connection.headerFields
            if (headerFields.isNullOrEmpty()) return hashMapOf()
            val map = HashMap<String, String>()
            headerFields.entries.forEach {
                val key = it.key
                val value = it.value
                // HttpURLConnection reports the status line under a null key, so null, empty and
                // "null" keys are skipped. Several values for one header are joined, so [a, b]
                // becomes "a : b".
                if (key != null && key.isNotEmpty() && "null" != key) {
                    val joined = value?.joinToString(" : ") ?: ""
                    map[key] = joined
                }
            }
            return map
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createResponse(request: HttpRequest, connection: HttpURLConnection): Response {
            val statusCode: Int = try {
                connection.responseCode
            } catch (e: IOException) {
                val message = e.message
                // An IOException whose message mentions an authentication challenge is treated as
                // 401. Any other IOException goes to the caller.
                if (message != null && message.isNotEmpty() && message.contains("authentication challenge")) {
                    HttpURLConnection.HTTP_UNAUTHORIZED
                } else {
                    throw e
                }
            }
            val header = readHeader(connection)
            // The header map is a case-sensitive HashMap, so only these two exact spellings are
            // found.
            val contentEncoding = header["Content-Encoding"] ?: header["content-encoding"]
            val usingGzip = contentEncoding != null && contentEncoding.contains("gzip")
            val cookie = readCookie(connection)
            val inputStream = if (usingGzip) GZIPInputStream(getInputStream(connection)) else getInputStream(connection)
            val body = readBody(BufferedInputStream(inputStream))
            return Response(request, statusCode, header, cookie, body)
        }
    }

    val bodyString: String
        get() = String(body, Charsets.UTF_8)

    val requestHeader: Map<String, String>
        get() = request.headers

    /**
     * Only 200 to 299 count as success. A 3xx code, or the assumed 401, does not.
     */
    fun isSuccess(): Boolean {
        return statusCode in 200..299
    }
}
