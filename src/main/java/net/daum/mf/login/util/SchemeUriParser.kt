package net.daum.mf.login.util

import android.net.Uri

/**
 * Parses the URLs whose scheme launches another app: `intent:` and `market:`.
 */
internal object SchemeUriParser {

    fun parse(uri: Uri): LoginUri? {
        val value = uri.toString()
        return when (uri.scheme?.lowercase()) {
            "intent" -> IntentLaunchUri(intentUri = value)
            "market" -> MarketLaunchUri(marketUri = value)
            else -> null
        }
    }
}
