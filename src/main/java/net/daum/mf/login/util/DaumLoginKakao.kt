package net.daum.mf.login.util

import android.net.Uri

/**
 * 1) kakaoAccount 호스트의 /login
 * 2) kakaoAuth 호스트의 /login
 */
class DaumLoginKakao(val url: String): DaumLoginUri() {
    companion object {
        /** 1) url(redirectUri)만을 가진다 */
        fun parse(uri: Uri): DaumLoginKakao? {
            // Either the kakaoAccount or the kakaoAuth host is accepted with the same /login path.
            val result = matches(uri, {it.kakaoAccount}, listOf("login"))
                || matches(uri, {it.kakaoAuth}, listOf("login"))
            // The redirect target is read from continue here, not url; when absent it becomes an
            // empty string.
            return if(result) DaumLoginKakao(uri.getQueryParameter("continue") ?: "") else null
        }

        /** parse: uri string to concrete uri object */
        fun parse(uri: String?): DaumLoginKakao? {
            return if(uri.isNullOrBlank()) null else parse(Uri.parse(uri))
        }
    }
}
