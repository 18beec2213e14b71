/*
 * Recognises http(s) login-form pages on a daumLogin host of any phase and keeps their url query
 * parameter as the redirect target.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri

internal data class DaumLoginRedirectUri(
    override val redirectUrl: String
) : RedirectableUri {

    companion object {

        fun parse(value: String?): DaumLoginRedirectUri? {
            return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
        }

        fun parse(uri: Uri): DaumLoginRedirectUri? {

            // Any of three path prefixes matches, e.g. /accounts/oauth/login.do?url=x gives
            // redirectUrl "x"; without url the target is empty, not null.
            val matching = (DaumLoginUrls.matches(uri, { it.daumLogin }, listOf("accounts", "loginform.do")) ||
                DaumLoginUrls.matches(uri, { it.daumLogin }, listOf("accounts", "oauth", "login.do")) ||
                DaumLoginUrls.matches(uri, { it.daumLogin }, listOf("accounts", "signinform.do")))

            if (matching) {
                val url = uri.getQueryParameter("url").orEmpty()
                return DaumLoginRedirectUri(redirectUrl = url)
            }
            return null
        }
    }
}
