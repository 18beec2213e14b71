/*
 * Builds login-related web addresses from the hosts in DaumLoginSdk.serverHost and sorts incoming
 * URLs by host and leading path segments. Most classifiers reject null or blank input, parse with
 * Uri.parse, check scheme and host through matchHost, then compare leading path segments through
 * matchPath. The top-level helpers OR several of these classifiers together. LoginGlueUrls instead
 * matches case-insensitive string prefixes without parsing. Properties with getters re-read
 * serverHost on every access, while customServiceUrl is fixed once, when the object initialises.
 */
package net.daum.mf.login.util

import android.net.Uri
import host.ServerHost
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.LoginPhase

internal object Uris {

    const val daumAccountLoginEndNoticeUrl: String = "https://magazine.daum.net/daum_notice/63045ddc86ffb606df05621c?view=embed"

    /**
     * Delegates to KakaoAccounts, so each read reflects the current serverHost.
     */
    val unifyCampaignUrl: String
        get() = KakaoAccounts.unifyCampaignUrl

    /**
     * Unlike the getter properties, this is evaluated once when Uris is first initialised, so a
     * later serverHost change does not reach it.
     */
    val customServiceUrl: String = "https://${DaumLoginSdk.serverHost.daumCs}/m/faq/site/297"

    // ==============================================================================================
    // Daum Accounts
    // ==============================================================================================
    object DaumAccounts {

        val mailCreationUrl: String
            get() = "https://${DaumLoginSdk.serverHost.daumAccount}/mail/create"

        fun isAccountIntegrationUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { daumAccount }) return false
            // Only the leading segments are compared, so "/integration/start/more" also counts as
            // an integration URL.
            return uri.matchPath("integration", "start")
        }
    }

    // ==============================================================================================
    // Daum Login
    // ==============================================================================================
    object DaumLogin {

        val logoutUrl: String
            get() = "https://${DaumLoginSdk.serverHost.daumLogin}/accounts/logout.do"

        val kakaoSsoTokenLoginUrl: String
            get() = "https://${DaumLoginSdk.serverHost.daumLogin}/accounts/kakaossotokenlogin.do"

        /**
         * True if either the login form or the sign-in form check matches.
         */
        fun isLoginUrl(url: String?): Boolean = isLoginFormUrl(url) || isSignInFormUrl(url)

        fun isLoginFormUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { daumLogin }) return false
            // The segment comparison ignores case, so "/Accounts/LoginForm.do" also matches.
            return uri.matchPath("accounts", "loginform.do")
        }

        fun isSignInFormUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { daumLogin }) return false
            return uri.matchPath("accounts", "signinform.do")
        }

        fun isLogoutUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { daumLogin }) return false
            return uri.matchPath("accounts", "logout.do")
        }
    }

    // ==============================================================================================
    // Kakao Auth
    // ==============================================================================================
    object KakaoAuth {

        fun isLoginUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { kakaoAuth }) return false
            // Any path whose first segment is "login" matches, such as "/login/foo".
            return uri.matchPath("login")
        }
    }

    // ==============================================================================================
    // Kakao Accounts
    // ==============================================================================================
    object KakaoAccounts {

        val unifyCampaignUrl: String
            get() = "https://${DaumLoginSdk.serverHost.kakaoAccount}/weblogin/unify_campaign?continue=https%3A%2F%2Fm.daum.net"

        val ssoLoginUrl: String
            get() = "https://${DaumLoginSdk.serverHost.kakaoAccount}/weblogin/sso_login.html?token_type=api"

        fun isLoginUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { kakaoAccount }) return false
            // Same first-segment rule as KakaoAuth.isLoginUrl, but checked against the
            // kakaoAccount host.
            return uri.matchPath("login")
        }

        fun isLogoutUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { kakaoAccount }) return false
            // Two logout forms are accepted: "/kakao_accounts/logout" or a path that starts with
            // "/logout".
            if (uri.matchPath("kakao_accounts", "logout")) return true
            if (uri.matchPath("logout")) return true
            return false
        }

        fun isUnifyCampaign(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val uri = Uri.parse(url)
            if (!uri.matchHost { kakaoAccount }) return false
            return uri.matchPath("weblogin", "unify_campaign")
        }
    }

    // ==============================================================================================
    // MyInfo
    // ==============================================================================================
    object MyInfoUrls {

        val myInfoUrl: String
            get() = "https://${DaumLoginSdk.serverHost.daumMember}/m/home.daum"
    }

    // ==============================================================================================
    // Login Glue
    // ==============================================================================================
    object LoginGlueUrls {

        fun isWithDrawMember(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            // A raw, case-insensitive prefix test, so anything after the prefix is accepted; for
            // example, extra query parameters after the action value still match.
            return url.startsWith("daumloginglue://login?action=withdrawmember", true)
        }

        fun isUpdateInfo(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            return url.startsWith("daumloginglue://login?action=updatelogininfo", true)
        }

        fun isError(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            return url.startsWith("daumloginglue://error", true)
        }

        fun isSsoLoginResult(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            if (url.startsWith("daumloginglue://login?action=itgssologin", true)) return true
            if (url.startsWith("daumloginglue://login?action=itgssologinfail", true)) return true
            return false
        }
    }

    // ==============================================================================================
    // Others
    // ==============================================================================================
    fun isLogoutUrl(url: String?): Boolean {
        // Checks the daumLogin host first, then kakaoAccount; either match yields true.
        if (DaumLogin.isLogoutUrl(url)) return true
        if (KakaoAccounts.isLogoutUrl(url)) return true
        return false
    }

    fun isKakaoLoginUrl(url: String?): Boolean {
        // Accepts a "/login" path on either the kakaoAccount or the kakaoAuth host.
        if (KakaoAccounts.isLoginUrl(url)) return true
        if (KakaoAuth.isLoginUrl(url)) return true
        return false
    }

    fun isUnifyCampaignUrl(url: String?): Boolean {
        // Accepts either the account integration start page or the unify campaign page.
        if (DaumAccounts.isAccountIntegrationUrl(url)) return true
        if (KakaoAccounts.isUnifyCampaign(url)) return true
        return false
    }

    fun isExitUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        // A URL without a host falls back to an empty string, which the pattern below cannot
        // match.
        val host = Uri.parse(url).host ?: ""
        return Regex("(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?daum.net").matches(host)
    }

    /**
     * Used with matches(), which must cover the whole scheme, so only "http" or "https" in any
     * letter case pass.
     */
    private val httpSchemeRegex = Regex("^https?", RegexOption.IGNORE_CASE)

    /**
     * http(s) 스킴이고, 모든 [LoginPhase]의 [ServerHost]에서 [getTestServerHost]로 얻은 호스트 중
     * 하나와 [Uri.getHost]가 일치하는지 체크합니다.
     */
    private fun Uri.matchHost(getTestServerHost: ServerHost.() -> String): Boolean {
        // A missing scheme or any other scheme, such as the daumloginglue scheme, fails here.
        if (scheme?.matches(httpSchemeRegex) != true) return false
        val host = getHost() ?: return false
        // Joins every phase's host into one alternation with dots escaped; for example, hosts
        // "a.x" and "b.x" give "a\.x|b\.x", and the whole host must equal one of them.
        val regexPattern = LoginPhase.values()
            .map { ServerHost(it).getTestServerHost() }
            .joinToString(separator = "|") { it.replace(".", "\\.") }
        return Regex(regexPattern).matches(host)
    }

    /**
     * Each requested segment must equal the path segment at the same index, ignoring case; with no
     * arguments this returns true.
     */
    private fun Uri.matchPath(vararg paths: String): Boolean {
        val pathSegments = pathSegments
        paths.forEachIndexed { index, path ->
            val segment = pathSegments.getOrNull(index)
            // A path shorter than the request gives a null segment, which never equals a non-null
            // path, so the check fails.
            if (!segment.equals(path, true)) return false
        }
        return true
    }
}
