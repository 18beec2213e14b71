/*
 * Exposes SDK setup as static-callable functions that each forward to a1 or its a_4 member. They
 * cover initialization with an optional completion listener, reading, replacing and resetting SDK
 * and user properties, and registering or checking WebViews. The three WebView functions run
 * checkMainThread on their message string before forwarding, so the thread check comes before the
 * call to a1.
 */
package unnamed

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.naver.gfpsdk.internal.a1

/**
 * GFPSDK 초기화 여부와 SDK 설정값을 조회하는 진입점
 */
object SdkState {

    /**
     * 초기화 수행.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        context: Context,
        completionListener: CompletionListener? = null
    ) {
        // Because of JvmOverloads, Java callers may leave out the listener, which then arrives
        // here as null.
        a1.a(context, completionListener)
    }

    /**
     * 초기화 여부
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        return a1.r()
    }

    @JvmStatic
    fun getSdkProperties(): AdRequestConfig {
        return a1.a_4.n()
    }

    @JvmStatic
    fun setSdkProperties(properties: AdRequestConfig) {
        a1.a_4.a(properties)
    }

    @JvmStatic
    fun resetSdkProperties() {
        a1.w()
    }

    @JvmStatic
    fun getUserProperties(): ConsentRequest {
        return a1.a_4.p()
    }

    /**
     * 사용자 속성 정보를 전달.
     */
    @JvmStatic
    fun setUserProperties(properties: ConsentRequest) {
        a1.a(properties)
    }

    @JvmStatic
    fun resetUserProperties() {
        a1.x()
    }

    @JvmStatic
    fun registerNaverWebView(view: View) {
        "WebView must be registered on UI Thread.".checkMainThread()
        a1.a(view)
    }


    @JvmStatic
    fun registerWebView(view: WebView) {
        "WebView must be registered on UI Thread.".checkMainThread()
        a1.a(view)
    }


    @JvmStatic
    fun isRegisteredWebView(view: WebView, callback: (Boolean) -> Unit) {
        "WebView checking must be run on UI Thread.".checkMainThread()
        a1.a(view, callback)
    }
}
