/*
 * Configures and tears down the WebViews used by the login screens. init applies the shared
 * settings to a new WebView. dispose detaches a WebView from its parent, drops its listeners and
 * clients, and schedules its destruction on mainImmediateLoginScope.
 */
package net.daum.mf.login.util

import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DisposeWebViewClient
import net.daum.mf.login.mainImmediateLoginScope

object DaumLoginWebViewUtils {
    /**
     * JavaScript is on, while file and content access, multiple windows, caching and mixed content
     * are off. An SDK tag is appended to the user agent, and third-party cookies are accepted for
     * this WebView.
     */
    fun init(webView: WebView) = webView.settings.run {
        javaScriptEnabled = true
        defaultTextEncodingName = "EUC-KR"

        allowFileAccess = false
        allowContentAccess = false
        setSupportMultipleWindows(false)

        setNeedInitialFocus(false)

        useWideViewPort = true
        loadWithOverviewMode = true

        loadsImagesAutomatically = true

        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        cacheMode = WebSettings.LOAD_NO_CACHE

        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        userAgentString += " DLSDKA/6.2.1"

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    fun dispose(webView: WebView?) {
        if (webView == null) return

        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.setOnLongClickListener(null)
        webView.setOnCreateContextMenuListener(null)
        webView.setFindListener(null)
        webView.setDownloadListener(null)

        val needDestroy = Ref.BooleanRef()

        webView.apply {
            webChromeClient = WebChromeClient()

            // With history, about:blank is loaded under a DisposeWebViewClient that shares
            // needDestroy; with no history, a plain client is set and no page is loaded.
            if (copyBackForwardList().size > 0) {
                webViewClient = DisposeWebViewClient(needDestroy, this)

                loadUrl("about:blank")
            } else {
                webViewClient = WebViewClient()
            }
        }

        mainImmediateLoginScope.launch {
            // Destroy the WebView if it is still pending after one second
            delay(1000)
            // Clearing the flag after destroying stops the completion handler from destroying
            // again. If the job is cancelled during the delay, the handler destroys the WebView
            // while the flag is still true.
            if (needDestroy.element == true) {
                webView.destroy()
                needDestroy.element = false
            }
        }.invokeOnCompletion {
            if (needDestroy.element == true) {
                webView.destroy()
            }
        }
    }
}
