/*
 * Recognizes account-unification entry URLs on either host and keeps their return address.
 */
package net.daum.mf.login.util

import android.net.Uri

/**
 * 1) daumAccount 호스트의 /integration/start
 * 2) kakaoAccount 호스트의 /weblogin/unify_campaign
 */
class DaumUnifyUri(val url: String): DaumLoginUri() {
    companion object {
        /** 1) url(redirectUri)만을 가진다 */
        fun parse(uri: Uri): DaumUnifyUri? {
            val result = matches(uri, {it.daumAccount}, listOf("integration", "start"))
                || matches(uri, {it.kakaoAccount}, listOf("weblogin", "unify_campaign"))
            if(!result) return null
            // continue wins over rtnUrl: ?rtnUrl=a&continue=b gives b, rtnUrl=a alone gives a, and
            // neither gives an empty string.
            val url = uri.getQueryParameter("continue") ?: uri.getQueryParameter("rtnUrl") ?: ""
            return DaumUnifyUri(url)
        }

        /** parse: uri string to concrete uri object */
        fun parse(uri: String?): DaumUnifyUri? {
            return if(uri.isNullOrBlank()) null else parse(Uri.parse(uri))
        }
    }
}
