/*
 * A WebView client that catches navigation to plain http URLs on hosts ending in the checked
 * suffix and loads them over https instead.
 */
package unnamed

import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class HttpsUpgradeWebViewClient : WebViewClient() {
    // Reloads plain http links on the portal's hosts over https
    override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
        val url = webResourceRequest.getUrl().toString()

        if (!URLUtil.isHttpUrl(url)) {
            return false
        }

        val host = webResourceRequest.getUrl().getHost()
        if (host == null || !host.endsWith("portal.example")) {
            return false
        }

        webView.loadUrl(url.replace("http://", "https://"))
        // Returning true marks the original request as handled, so only the https load goes ahead.
        return true
    }
}
