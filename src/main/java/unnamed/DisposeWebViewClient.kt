package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

/**
 * The client of a login WebView being disposed of: once the blank page that replaces the last
 * page has loaded, it marks the view as due to be destroyed.
 */
class DisposeWebViewClient(
    private val needDestroy: Ref.BooleanRef,
    private val webView: WebView,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view === webView && url == "about:blank") {
            needDestroy.element = true
        }
    }
}
