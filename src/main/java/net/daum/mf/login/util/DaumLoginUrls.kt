/*
 * Classifies login-flow URLs and builds the fixed web URLs the SDK opens. parse hands a Uri to
 * each specific parser in turn. The per-type parsers in turn call matches to test an http(s) Uri
 * against the hosts of every DaumLoginPhase plus a path prefix. The get*Url builders take one
 * phase's host, defaulting to production.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri
import kotlin.text.RegexOption
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginServerHost

internal object DaumLoginUrls {

    private val HTTP_SCHEME_PATTERN = Regex("^https?", RegexOption.IGNORE_CASE)

    /**
     * Order matters: the first parser that returns non-null wins, so earlier types such as
     * DaumLoginRedirectUri claim a URL before later ones see it. Null or blank input returns null
     * without parsing.
     */
    fun parse(value: String?): LoginUri? {
        return value?.takeIf { it.isNotBlank() }
            ?.toUri()
            ?.let { uri ->
                uri.let { DaumLoginRedirectUri.parse(uri = it) }
                    ?: uri.let { LogoutRedirectUri.parse(uri = it) }
                    ?: uri.let { SchemeUriParser.parse(uri = it) }
                    ?: uri.let { ErrorGlueUri.parse(uri = it) }
                    ?: uri.let { GlueUriParser.parse(uri = it) }
                    ?: uri.let { CloseGlueUri.parse(uri = it) }
                    ?: uri.let { OAuthLoginGlueUri.parse(uri = it) }
                    ?: uri.let { MailCreationGlueUri.parse(uri = it) }
                    ?: uri.let { OtherGlueUri.parse(uri = it) }
                    ?: uri.let { FallbackUri.parse(uri = it) }
            }
    }

    // WebView URL filtering
    internal fun matches(uri: Uri, selector: (DaumLoginServerHost) -> String, paths: List<String>): Boolean {
        // matches() must cover the whole scheme, so only http or https in any letter case pass; a
        // missing scheme becomes empty and fails.
        val scheme = uri.scheme.orEmpty()
        if (!HTTP_SCHEME_PATTERN.matches(scheme)) {
            return false
        }

        // The host pattern is rebuilt on every call from the selected host of each phase, escaped
        // so dots are literal and joined into one anchored alternation, so a host passes only if
        // it equals some phase's host, ignoring case.
        val expectedHost = DaumLoginPhase.entries
                .map { selector(DaumLoginServerHost(it)) }
                .joinToString(separator = "|") { Regex.escape(it) }
            .let { Regex("^($it)$", RegexOption.IGNORE_CASE) }

        val host = uri.host.orEmpty()
        if (!expectedHost.matches(host)) {
            return false
        }

        val segments = uri.pathSegments

        // Only the leading segments are compared: paths [accounts, logout.do] also matches
        // /accounts/logout.do/x, a shorter path fails through getOrNull, and an empty list matches
        // any path.
        for ((index, path) in paths.withIndex()) {
            if (!path.equals(segments.getOrNull(index), ignoreCase = true)) {
                return false
            }
        }

        return true
    }

    /**
     * Daum 로그인 Web URL
     */
    fun getLoginUrl(loginType: String = "normal", phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String = Uri.Builder()
        .scheme("https")
        .authority(DaumLoginServerHost(phase).daumLogin)
        .path("accounts/kakaoaccesstokenlogin.do")
        .appendQueryParameter("loginType", loginType)
        .toString()

    /**
     * Daum 로그아웃 Web URL
     */
    fun getLogoutUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String = Uri.Builder()
        .scheme("https")
        .authority(DaumLoginServerHost(phase).daumLogin)
        .path("/accounts/kakaoaccesstokenlogout.do")
        .toString()

    fun getMyInfoUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String = Uri.Builder()
        .scheme("https")
        .authority(DaumLoginServerHost(phase).daumMember)
        .path("/m/home.daum")
        .toString()

    fun getMailCreationUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String = Uri.Builder()
        .scheme("https")
        .authority(DaumLoginServerHost(phase).daumMember)
        .path("/mail/create")
        .appendQueryParameter("platform", "android")
        .toString()

    fun getWithDrawUrl(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String = Uri.Builder()
        .scheme("https")
        .authority(DaumLoginServerHost(phase).daumMember)
        .path("/oauth/withdraw/info")
        .toString()

    fun getFindDaumAccount(phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION): String = Uri.Builder()
        .scheme("https")
        .authority(DaumLoginServerHost(phase).daumMember)
        .path("/find/account/home")
        .toString()
}
