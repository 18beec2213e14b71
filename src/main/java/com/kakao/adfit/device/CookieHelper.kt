/*
 * Reads and writes WebView cookies through CookieManager, with every call wrapped so that errors
 * are either swallowed or reported. For hosts that CookieFilter allows, reads are checked with
 * CookieFilter.isValid and fall back to ResourceInitializer.fallback() when the check fails.
 * Writes to allowed hosts also parse the value for an identifier and store it in
 * ResourceInitializer. Other hosts, and URL strings that OkHttp cannot parse, get plain unfiltered
 * reads and writes.
 */
package com.kakao.adfit.device

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.adfit.common.matrix.ExceptionReporter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * CookieManager 접근을 중앙 집중화하여 예외 처리를 단순화합니다.
 *
 * - 무시 가능한 WebView 오류는 넘기고, 그 외 예외는 보고한 뒤 null/no-op으로 처리합니다.
 */
internal object CookieHelper {

    fun getCookieForUrl(url: String): String? {
        // A string that OkHttp cannot parse skips the host check and validity fallback, so the raw
        // cookie, possibly null, is returned.
        val httpUrl = url.toHttpUrlOrNull() ?: return getRawCookie(url)
        return getFilteredCookie(httpUrl.toString(), httpUrl)
    }

    fun getCookieForUrl(httpUrl: HttpUrl): String? {
        return getFilteredCookie(httpUrl.toString(), httpUrl)
    }

    /**
     * Only allowed hosts are validated. Other hosts get the raw cookie unchanged, including null.
     */
    private fun getFilteredCookie(url: String, httpUrl: HttpUrl): String? {
        if (!CookieFilter.isAllowedHost(httpUrl.host)) {
            return getRawCookie(url)
        }

        val cookie = getRawCookie(url)
        if (CookieFilter.isValid(cookie)) {
            return cookie
        }
        return ResourceInitializer.fallback()
    }

    fun setCookieForUrl(url: HttpUrl, value: String?) {
        setFilteredCookie(url.toString(), url, value)
    }

    /**
     * The cookie is written before parsing. handleIdentifier still runs when setCookie dropped a
     * blank value or swallowed an error, as long as the value is non-null and the host is allowed.
     */
    private fun setFilteredCookie(url: String, httpUrl: HttpUrl, value: String?) {
        setCookie(url, value)
        if (value != null && CookieFilter.isAllowedHost(httpUrl.host)) {
            handleIdentifier(value)
        }
    }

    fun setCookie(url: String, value: String?) {
        // Null or blank values return without touching CookieManager.
        if (value.isNullOrBlank()) return

        try {
            CookieManager.getInstance().setCookie(url, value)
        } catch (t: Throwable) {
            if (isIgnorableError(t)) return
            ExceptionReporter.report(t)
        }
    }

    fun flushCookies() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.flush()
        } catch (t: Throwable) {
            if (!isIgnorableError(t)) {
                ExceptionReporter.report(t)
            }
        }
    }

    fun enableCookies(view: WebView) {
        try {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
        } catch (t: Throwable) {
            if (!isIgnorableError(t)) {
                ExceptionReporter.report(t)
            }
        }
    }

    private fun handleIdentifier(value: String) {
        // A value that yields no identifier is ignored. Otherwise the parsed type selects which
        // ResourceInitializer setter receives the id.
        val (type, id) = CookieFilter.parseIdentifier(value) ?: return
        when (type) {
            CookieFilter.IdentifierType.AID -> ResourceInitializer.setAid(id)
            CookieFilter.IdentifierType.AID_TS -> ResourceInitializer.setAidTs(id)
        }
    }

    /**
     * IllegalArgumentException and IllegalStateException count as ignorable only when their
     * message contains the given text, so the same types with any other message are reported.
     */
    private fun isIgnorableError(t: Throwable): Boolean {
        return when (t) {
            is IllegalArgumentException -> t.message?.contains("Unsupported ABI") == true
            is IllegalStateException -> t.message?.contains("WebView is disabled") == true
            // UnsatisfiedLinkError / ClassNotFoundException / AndroidRuntimeException도 무시
            is UnsatisfiedLinkError -> true
            is ClassNotFoundException -> true
            is AndroidRuntimeException -> true
            else -> false
        }
    }

    /**
     * Returns null both when no cookie exists and when CookieManager throws, so callers cannot
     * tell the two cases apart.
     */
    internal fun getRawCookie(url: String): String? {
        return try {
            CookieManager.getInstance().getCookie(url)
        } catch (t: Throwable) {
            if (!isIgnorableError(t)) {
                ExceptionReporter.report(t)
            }
            null
        }
    }
}
