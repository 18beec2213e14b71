/*
 * Recognises daumloginglue error URIs by prefix and carries their message query parameter, which
 * stays null when absent; the String overload rejects null or blank text first.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri

internal data class ErrorGlueUri(
    val message: String?
) : LoginUri {

    companion object {

        fun parse(value: String?): ErrorGlueUri? {
            return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
        }

        fun parse(uri: Uri): ErrorGlueUri? {
            val value = uri.toString()

            if (value.startsWith("daumloginglue://error", ignoreCase = true)) {
                val message = uri.getQueryParameter("message")
                return ErrorGlueUri(message = message)
            }

            return null
        }
    }
}
