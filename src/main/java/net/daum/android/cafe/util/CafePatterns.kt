package net.daum.android.cafe.util

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

/**
 * Web address patterns for finding links in text. WEB_URL takes only addresses that begin with
 * their scheme (http, https or rtsp); OPTIONAL_SCHEME_WEB_URL also takes bare host names such as
 * "www.example.com/a".
 */
object CafePatterns {
    @JvmField
    val OPTIONAL_SCHEME_WEB_URL: Pattern = PatternsCompat.WEB_URL

    /**
     * A web address after RFC 3987 (IRI): scheme optional, letters of any script, and underscores
     * allowed in host labels and in the rest of the address.
     */
    @JvmField
    val RFC3987_WEB_URL: Pattern = Pattern.compile(
        "(?:(?i:https?|rtsp)://)?(?:[\\p{L}\\p{N}](?:[\\p{L}\\p{N}_\\-]{0,61}[\\p{L}\\p{N}])?\\.)+\\p{L}{2,63}" +
            "(?::\\d{1,5})?(?:[/?#][^\\s]*)?",
    )

    @JvmField
    val WEB_URL: Pattern = Pattern.compile("(?=(?i:https?|rtsp)://)" + PatternsCompat.WEB_URL.pattern())
}
