package unnamed

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Encodes and decodes the keys and values of URL queries in UTF-8.
 */
object UrlCoder {
    private const val CHARSET = "UTF-8"

    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, CHARSET)

    /**
     * A value that is not validly encoded is returned as it is.
     */
    @JvmStatic
    fun decode(value: String): String =
        try {
            URLDecoder.decode(value, CHARSET)
        } catch (e: IllegalArgumentException) {
            value
        }
}
