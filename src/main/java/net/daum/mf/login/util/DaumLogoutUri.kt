/*
 * Recognizes logout URLs on the daumLogin or kakaoAccount host of any phase and keeps their return
 * address in url. For the daumLogin form that address comes from the url parameter, and for the
 * Kakao forms from continue; it is empty when the parameter is absent. The when branches are tried
 * in order, and the first match decides.
 */
package net.daum.mf.login.util

import android.net.Uri

class DaumLogoutUri(val url: String) : DaumLoginUri() {
    companion object {
        /**
         * 로그아웃 정의
         * 1) daumLogin 호스트의 /accounts/logout.do?url=...
         */
        fun parse(uri: Uri): DaumLogoutUri? {
            return when {
                matches(uri, { it.daumLogin }, listOf("accounts", "logout.do")) ->
                    DaumLogoutUri(uri.getQueryParameter("url") ?: "")

                /** 2) kakaoAccount 호스트의 /kakao_accounts/logout?continue=... */
                matches(uri, { it.kakaoAccount }, listOf("kakao_accounts", "logout")) ->
                    DaumLogoutUri(uri.getQueryParameter("continue") ?: "")

                /** 3) kakaoAccount 호스트의 /logout?continue=... */
                matches(uri, { it.kakaoAccount }, listOf("logout")) ->
                    DaumLogoutUri(uri.getQueryParameter("continue") ?: "")

                else -> null
            }
        }

        /** parse: uri string to concrete uri object */
        fun parse(uri: String?): DaumLogoutUri? {
            return if(uri.isNullOrBlank()) null else parse(Uri.parse(uri))
        }
    }
}
