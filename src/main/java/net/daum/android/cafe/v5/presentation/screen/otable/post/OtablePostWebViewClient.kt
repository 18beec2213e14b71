package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher

/**
 * The post page's web view: the post's HTML is loaded in place, and a link tapped in it opens in
 * the app's browser. Once the page is loaded, its comments are asked for (the page renders them).
 */
class OtablePostWebViewClient(
    private val fragment: OtablePostFragment,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        WebBrowserLauncher.newIntentBuilder(fragment.requireContext()).url(request.url.toString()).start()
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        fragment.viewModel.requestComments()
    }
}
