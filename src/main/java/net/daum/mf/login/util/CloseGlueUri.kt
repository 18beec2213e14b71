/*
 * Matches the daumloginglue close action and reads its skipBridge flag; null or blank text gives
 * null before any Uri is built.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri

internal data class CloseGlueUri(
    val skipBridge: Boolean
) : LoginUri {

    companion object {

        fun parse(value: String?): CloseGlueUri? {
            return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
        }

        fun parse(uri: Uri): CloseGlueUri? {
            val value = uri.toString()

            if (!value.startsWith("daumloginglue://login?action=close", ignoreCase = true)) {
                return null
            }

            // Only "true", in any letter case, sets the flag; "yes" or a missing parameter gives
            // false.
            val skip = uri.getQueryParameter("skipBridge")?.equals("true", ignoreCase = true) ?: false

            return CloseGlueUri(skipBridge = skip)
        }
    }
}
