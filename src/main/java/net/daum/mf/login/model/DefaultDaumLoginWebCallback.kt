/*
 * On login success, reloads the WebView when the URL is null or blank; otherwise it loads the URL,
 * passing headers only when some are present.
 */
package net.daum.mf.login.model

import android.webkit.WebView
import net.daum.mf.login.util.DaumLoginInternalWebViewUtils

internal class DefaultDaumLoginWebCallback(private val view: WebView?) : DaumLoginWebCallback {
    override fun onLoginSuccess(url: String?, headers: Map<String, String>?) {
        if (url.isNullOrBlank()) {
            DaumLoginInternalWebViewUtils.reloadWeb(this.view)
        } else if (headers.isNullOrEmpty()) {
            this.view?.loadUrl(url)
        } else {
            this.view?.loadUrl(url, headers)
        }
    }
}
