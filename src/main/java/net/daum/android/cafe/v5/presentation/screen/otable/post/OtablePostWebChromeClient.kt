package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.webkit.WebChromeClient
import android.webkit.WebView
import databinding.FragmentOtablePostBinding

/** The post page's web view loading progress, shown on the web content view. */
class OtablePostWebChromeClient(
    private val fragment: OtablePostFragment,
    private val binding: FragmentOtablePostBinding,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (fragment.view != null) {
            binding.wvPost.setWebViewLoadingProgress(newProgress)
        }
    }
}
