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

    @JvmField
    val WEB_URL: Pattern = Pattern.compile("(?=(?i:https?|rtsp)://)" + PatternsCompat.WEB_URL.pattern())
}
