package net.daum.mf.login.ui.browser

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * WebView의 URI 로딩과 관련된 콜백이 필요한 경우 이 인터페이스를 구현한다.
 *
 * 화면에 따라 특정 URI 로딩을 가로채야 할 때 사용한다.
 */
internal interface BrowserUriHandler {

    /**
     * CANCEL stops the default handling of a URL; NONE lets it load.
     */
    enum class Result {
        NONE,
        CANCEL
    }

    /**
     * Defaults keep every URL loading and intercept nothing.
     */
    fun shouldOverrideUrlLoading(view: WebView, url: String): Result = Result.NONE

    /**
     * @see WebViewClient.shouldInterceptRequest
     */
    fun shouldInterceptRequest(view: WebView, request: WebResourceRequest) {
    }
}
