/*
 * Recognises the daumloginglue updatelogininfo action and pulls the daum id out of its JSON result
 * parameter.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri
import org.json.JSONObject

internal data class MailCreationGlueUri(
    val daumId: String
) : LoginUri {

    companion object {

        fun parse(value: String?): MailCreationGlueUri? {
            return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
        }

        fun parse(uri: Uri): MailCreationGlueUri? {
            val value = uri.toString()

            if (!value.startsWith("daumloginglue://login?action=updatelogininfo", ignoreCase = true)) {
                return null
            }

            // Any failure is swallowed: result={"daumid":"abc"} gives "abc", while a missing
            // parameter, bad JSON or a missing key all give an empty id.
            val daumId = runCatching {
                uri.getQueryParameter("result")?.let { JSONObject(it).getString("daumid") }
            }.getOrNull() ?: ""

            return MailCreationGlueUri(daumId = daumId)
        }
    }
}
