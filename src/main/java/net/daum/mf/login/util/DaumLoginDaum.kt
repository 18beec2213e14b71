package net.daum.mf.login.util

import android.net.Uri

/**
 * 1) daumLogin 호스트의 /accounts/loginform.do
 * 2) daumLogin 호스트의 /accounts/signinform.do
 */
class DaumLoginDaum(val url: String): DaumLoginUri() {
    companion object {
        /** 1) url(redirectUri)만을 가진다 */
        fun parse(uri: Uri): DaumLoginDaum? {
            // Either the login form or the sign-in form path produces the same result type.
            val result = matches(uri, {it.daumLogin}, listOf("accounts", "loginform.do"))
                || matches(uri, {it.daumLogin}, listOf("accounts", "signinform.do"))
            // A missing url parameter gives an empty string, not null, so a match always returns
            // an object.
            return if(result) DaumLoginDaum(uri.getQueryParameter("url") ?: "") else null
        }

        /** parse: uri string to concrete uri object */
        fun parse(uri: String?): DaumLoginDaum? {
            return if(uri.isNullOrBlank()) null else parse(Uri.parse(uri))
        }
    }
}
