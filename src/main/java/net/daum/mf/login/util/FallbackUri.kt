package net.daum.mf.login.util

import android.net.Uri

/**
 * Any URL that is none of the login URLs; the WebView loads it as it is.
 */
internal data class FallbackUri(
    val url: String
) : LoginUri {

    companion object {

        fun parse(uri: Uri): FallbackUri = FallbackUri(url = uri.toString())
    }
}
