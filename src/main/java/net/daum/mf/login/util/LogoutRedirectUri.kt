/*
 * Recognises logout pages on a daumLogin or daumMember host of any phase and keeps the page's
 * redirect target; URIs that match none of them give null.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri

internal data class LogoutRedirectUri(
    val redirectUrl: String
) : LoginUri {

    companion object {

        fun parse(value: String?): LogoutRedirectUri? {
            return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
        }

        fun parse(uri: Uri): LogoutRedirectUri? {
            // The logout.do path carries its target in url and is checked first; the two other
            // logout paths use continue instead.
            if (DaumLoginUrls.matches(uri, { it.daumLogin }, listOf("accounts", "logout.do"))) {
                val url = uri.getQueryParameter("url").orEmpty()
                return LogoutRedirectUri(redirectUrl = url)
            }

            val matching = (DaumLoginUrls.matches(uri, { it.daumLogin }, listOf("kakao_accounts", "logout")) ||
                DaumLoginUrls.matches(uri, { it.daumMember }, listOf("logout")))

            if (matching) {
                // A missing parameter yields an empty redirectUrl rather than null.
                val url = uri.getQueryParameter("continue").orEmpty()

                return LogoutRedirectUri(redirectUrl = url)
            }
            return null
        }
    }
}
