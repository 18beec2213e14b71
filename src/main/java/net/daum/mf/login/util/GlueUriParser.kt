package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri

/**
 * Parses any glue URL (`daumloginglue://`) into its glue type; null for every other URL.
 */
internal object GlueUriParser {

    fun parse(value: String?): LoginUri? {
        return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
    }

    fun parse(uri: Uri): LoginUri? {
        return ErrorGlueUri.parse(uri)
            ?: CloseGlueUri.parse(uri)
            ?: OAuthLoginGlueUri.parse(uri)
            ?: MailCreationGlueUri.parse(uri)
            ?: OtherGlueUri.parse(uri)
    }
}
