/*
 * Static string helpers, callable from Java. They cover URL encoding and decoding that return an
 * empty string on any failure, null-tolerant blank checks and trimming, character padding, and
 * lenient boolean parsing.
 */
package unnamed

import java.net.URLDecoder
import java.net.URLEncoder

public object StringUtils4 {
    @JvmStatic
    @JvmOverloads
    fun decode(str: String, charset: String = "UTF-8"): String {
        // Any failure, such as an unknown charset or a malformed percent escape, yields "" rather
        // than an exception.
        return try {
            URLDecoder.decode(str, charset)
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    @JvmOverloads
    fun encode(obj: Any, charset: String = "UTF-8"): String {
        return try {
            // toString is encoded, so any object works, and spaces become "+".
            val encode = URLEncoder.encode(obj.toString(), charset)
            encode
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun fixNull(str: String?, defaultStr: String): String {
        return str ?: defaultStr
    }

    @JvmStatic
    fun isBlank(str: CharSequence?): Boolean {
        // Null, empty or whitespace-only all count as blank.
        return str == null || str.isBlank()
    }

    @JvmStatic
    fun isNotBlank(str: CharSequence?): Boolean {
        return !isBlank(str)
    }

    @JvmStatic
    fun lpad(str: String, size: Int, padStr: Char): String {
        // For example, lpad("7", 3, '0') gives a count of 2 and returns "007". Strings already as
        // long as size are returned unchanged, never truncated.
        val paddingCount = size - str.length
        if (paddingCount <= 0) {
            return str
        }
        return repeat(padStr, paddingCount) + str
    }

    @JvmStatic
    fun repeat(ch: Char?, repeat: Int): String {
        // Negative counts are rejected through checkGreaterThanOrEqualTo with this message.
        checkGreaterThanOrEqualTo(repeat, 0, "Invalid count: $repeat")
        return when (repeat) {
            0 -> ""
            1 -> ch.toString()
            else -> ch.toString().repeat(repeat)
        }
    }

    @JvmStatic
    fun rpad(str: String, size: Int, padStr: Char): String {
        // For example, rpad("ab", 4, '-') gives a count of 2 and returns "ab--".
        val paddingCount = size - str.length
        if (paddingCount <= 0) {
            return str
        }
        val sb = StringBuilder(str)
        sb.append(repeat(padStr, paddingCount))
        return sb.toString()
    }

    @JvmStatic
    fun safeTrim(str: String?): String? {
        // Null stays null rather than becoming empty.
        return str?.let { it.trim() }
    }

    @JvmStatic
    fun toTrueOrFalseBoolean(str: String?): Boolean {
        return if (str == null) {
            false
        } else {
            // "TRUE" or "False" match case-insensitively. Other text is parsed as an Int and
            // passed to Int.toTrueOrFalseBoolean, and non-numeric text like "yes" ends as false.
            val boolean = when {
                "true".equals(str, true) -> true
                "false".equals(str, true) -> false
                else -> str.toIntOrNull()?.toTrueOrFalseBoolean()
            }
            boolean ?: false
        }
    }
}
