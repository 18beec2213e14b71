/*
 * Builds absolute https URLs for login-server pages of a chosen phase, and sorts incoming URLs
 * into the DaumLoginUri subclasses. Each subclass's companion parse calls matches with a host
 * selector and a path prefix, and parse here tries those parsers in a fixed order and returns the
 * first hit. The compiled scheme pattern is the only shared state, and host patterns are rebuilt
 * on every matches call.
 */
package net.daum.mf.login.util

import android.net.Uri
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginServerHost

/**
 * 다음 로그인서버 관련 URL 해석하여 만들어주는 static 함수
 */

/**
 * Daum Login Uri
 */
open class DaumLoginUri {
    companion object {

        /**
         * Regex.matches must cover the whole scheme, so only http or https pass, in any letter
         * case.
         */
        private val schemePattern = "^https?".toRegex(RegexOption.IGNORE_CASE)

        /**
         * parse helper
         * @param uri
         * @param hostOf {DaumLoginServerHost, String}
         * @param path {List<String>}
         */
        internal fun matches(uri: Uri, hostOf: (DaumLoginServerHost) -> String, path: List<String>): Boolean {
            // A relative URI has no scheme, so it becomes empty and is rejected.
            val scheme = uri.scheme ?: ""
            if(!schemePattern.matches(scheme)) return false

            // Hosts from every phase are accepted, not just one, and dots are escaped so they
            // match only literal dots; for hosts a.b and c.d the pattern is ^(a\.b|c\.d)$.
            val hosts = DaumLoginPhase.entries.map {hostOf(DaumLoginServerHost(it))}
                .joinToString("|") {it.replace(".", "\\.")}
            val hostTest = "^($hosts)$".toRegex(RegexOption.IGNORE_CASE)
            val host = uri.host ?: ""
            if(!hostTest.matches(host)) return false
            // Only a prefix is checked: /accounts/loginform.do/x still matches [accounts,
            // loginform.do], a path shorter than the list fails because getOrNull yields null, and
            // an empty list matches any path.
            val p = uri.pathSegments
            // 각 위치의 path segment 가 대소문자 구분 없이 일치해야 한다
            path.forEachIndexed { index, segment ->
                if(!p.getOrNull(index).equals(segment, ignoreCase = true)) return false
            }
            return true
        }

        // creator

        /** daum 내정보 */
        fun getMyInfoUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String {
            return Uri.Builder()
                .scheme("https")
                .authority(DaumLoginServerHost(phase).daumMember)
                .path("/m/home.daum")
                .toString()
        }

        /** daum로그아웃 */
        fun getLogoutUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String {
            return Uri.Builder()
                .scheme("https")
                .authority(DaumLoginServerHost(phase).daumLogin)
                .path("/accounts/logout.do")
                .toString()
        }

        /** daum 메일 생성 */
        fun getMailCreationUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String {
            return Uri.Builder()
                    .scheme("https")
                    .authority(DaumLoginServerHost(phase).daumAccount)
                    .path("/mail/create")
                    .appendQueryParameter("platform", "android")
                    .toString()
        }

        /** kakao SsoLogin 생성 */
        fun getSsoLoginUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String {
            return Uri.Builder()
                    .scheme("https")
                    .authority(DaumLoginServerHost(phase).kakaoAccount)
                    .path("/weblogin/sso_login.html")
                    .appendQueryParameter("token_type", "api")
                    .toString()
        }

        // getter

        /** parse: uri string to concrete uri object */
        fun parse(uri: String?): DaumLoginUri? {
            if(uri.isNullOrBlank()) return null
            val parsed = Uri.parse(uri)
            // The first non-null result wins, so the order decides the type when two parsers could
            // match; getLogoutUrl's own output, for example, comes back as DaumLogoutUri with an
            // empty url.
            return DaumLoginDaum.parse(parsed)
                ?: DaumLoginKakao.parse(parsed)
                ?: DaumUnifyUri.parse(parsed)
                ?: DaumLogoutUri.parse(parsed)
                ?: DaumLoginUriTypeH.parse(parsed)
                ?: DaumLoginUriTypeJ.parse(parsed)
                ?: DaumLoginUriTypeO.parse(parsed)
                ?: DaumLoginUriTypeN.parse(parsed)
                ?: DaumLoginUriTypeL.parse(parsed)
        }

        /**
         * sso login url 로 이동된 부분 중 login 관련된 부분만의 uri 처리를 위한 certification
         */
        fun isSsoTokenLoginUrl(url: String?): Boolean {
            if(url.isNullOrBlank()) return false
            // True only for an http or https URL on the daumLogin host of any phase whose path
            // starts with accounts/kakaossotokenlogin.do, ignoring case.
            return matches(Uri.parse(url), {it.daumLogin}, listOf("accounts", "kakaossotokenlogin.do"))
        }
    }
}
