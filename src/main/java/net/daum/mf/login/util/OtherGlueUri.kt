package net.daum.mf.login.util

import android.net.Uri

/**
 * A glue URL (`daumloginglue://`) of an action that no other glue type handles.
 */
internal data class OtherGlueUri(
    val url: String
) : LoginUri {

    companion object {

        fun parse(uri: Uri): OtherGlueUri? {
            val value = uri.toString()
            if (!value.startsWith("daumloginglue://", ignoreCase = true)) {
                return null
            }
            return OtherGlueUri(url = value)
        }
    }
}
