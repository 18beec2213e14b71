/*
 * Decides, for an in-app browser WebView, which navigations the app handles itself instead of
 * loading them. Each URL first goes through HttpsUpgrader.httpToHttps. Then, in order, come the
 * login handler, an exact match against returnUrl, an exact match against cancelUrl, and scheme
 * handling in WebBrowserUrlHandler. The first that reports handling stops the load; otherwise the
 * parent class decides. After each page finishes, it pushes back and forward availability and then
 * the finished page to the listener. The listener, returnUrl and cancelUrl are mutable fields read
 * on every event, so changes apply to later loads.
 */
package net.daum.android.cafe.activity.webbrowser

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import net.daum.android.cafe.login.LoginFacade
import unnamed.HttpsUpgradeWebViewClient
import unnamed.HttpsUpgrader
import net.daum.android.cafe.activity.webbrowser.WebBrowserUrlHandler

class WebBrowserWebViewClient(private val urlHandler: WebBrowserUrlHandler) : HttpsUpgradeWebViewClient() {
    /**
     * Tells the listener which history button an onWebViewHistoryChange call refers to.
     */
    enum class HistoryType {
        BACK, FORWARD;

        val isBACK: Boolean
            get() = this === BACK
        val isFORWARD: Boolean
            get() = this === FORWARD
    }

    var webBrowserEventListener: WebViewListener? = null
    var returnUrl: String? = null
    var cancelUrl: String? = null

    /**
     * Sends canGoBack and then canGoForward before onPageFinished, so the listener has current
     * button states when it handles the finished page. Nothing is sent while the listener is null.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        webBrowserEventListener?.let { (it as ActivityWebViewListener).onWebViewHistoryChange(HistoryType.BACK, view.canGoBack()) }
        webBrowserEventListener?.let { (it as ActivityWebViewListener).onWebViewHistoryChange(HistoryType.FORWARD, view.canGoForward()) }
        webBrowserEventListener?.let { (it as ActivityWebViewListener).onPageFinished(view) }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Matching and all handlers use this upgraded URL, not the raw request URL.
        val url = HttpsUpgrader.httpToHttps(request.url).toString()
        // The incoming URL is lowercased, and returnUrl and cancelUrl are lowercased when compared,
        // so they match regardless of case.
        val lowercaseUrl = url.lowercase()
        Log.d("WebViewRedirect", "Redirecting to: $url")

        // Login URLs are checked first, so they are taken by LoginFacade even if they equal
        // returnUrl.
        if (LoginFacade.shouldOverrideUrlLoading(view, url)) {
            return true
        }
        // 리턴 url
        if (!returnUrl.isNullOrEmpty() && lowercaseUrl == returnUrl?.lowercase() && urlHandler.handleReturnUrl(url, view)) {
            return true
        }
        // 취소 url
        if (!cancelUrl.isNullOrEmpty() && lowercaseUrl == cancelUrl?.lowercase() && urlHandler.handleCancelUrl(url, view)) {
            return true
        }
        // Matching is exact apart from case, so a URL that differs by a trailing slash or a query
        // skips the return and cancel handlers. A URL that matched but whose handler returned
        // false still reaches scheme handling here.
        if (urlHandler.handleScheme(url, view)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        const val URL_PARAM_NEWWINDOW_INNER_BROWSER = "type=i"
        const val URL_PARAM_NEWWINDOW_OUTER_BROWSER = "type=o"
        const val URL_PARAM_NEWWINDOW_NOT_OPEN_TODAY = "newwindow=d"
        const val URL_PARAM_NEWWINDOW_NOT_OPEN_NEVER = "newwindow=n"
        const val SCHEME_INTENT = "intent"
        const val SCHEME_STORYLINK = "storylink"
        const val SCHEME_KAKAOTALK = "kakaotalk"
        const val SCHEME_KAKAOSTORY = "kakaostory"
        const val SCHEME_DAUMAPPS = "daumapps"
        const val SCHEME_DAUMCAFE = "daumcafe"
        const val SCHEME_DAUMMAPS = "daummaps"
        const val SCHEME_KAKAOPLUS = "kakaoplus"
        const val SCHEME_MARKET = "market"
    }
}
