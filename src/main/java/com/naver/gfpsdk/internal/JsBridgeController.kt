/*
 * Singleton that registers one AppSdkBridge as a JavaScript interface on WebViews and runs a
 * script to check whether the page can see it. It also acts as the bridge's environment listener;
 * the app-environment and nac callbacks are only logged here.
 */
package com.naver.gfpsdk.internal

import android.view.View
import android.webkit.WebView
import com.naver.ads.NasLogger

object JsBridgeController : AppEnvListener {
    private val TAG = JsBridgeController::class.java.simpleName

    /**
     * Built once with this object as its listener, so every WebView given to attachBridge gets the
     * same bridge instance.
     */
    val bridge = AppSdkBridge(this)

    @JvmStatic
    fun attachBridge(webView: View) {
        val web = webView as? WebView ?: run {
            throw IllegalArgumentException("${webView::class.simpleName} is not a supported WebView.")
        }
        web.addJavascriptInterface(bridge, BRIDGE_OBJECT_NAME)
    }

    @JvmStatic
    fun checkBridgeAvailable(webView: View, onResult: (isAvailable: Boolean) -> Unit) {
        // The script's result comes back as a string, and toBoolean is true only for "true"
        // ignoring case, so any other result reports false.
        evaluateJavascript(webView, JS_CHECK_BRIDGE_AVAILABLE) { onResult(it.toBoolean()) }
    }

    fun evaluateJavascript(webView: View, script: String, callback: (String) -> Unit) {
        val web = webView as? WebView ?: run {
            throw IllegalArgumentException("${webView::class.simpleName} is not a supported WebView.")
        }
        web.evaluateJavascript(script) { callback(it) }
    }

    override fun onAppEnvironment(appEnv: AppSdkBridge.AppEnvParam) {
        NasLogger.i(TAG, "onPostAppEnvironment($appEnv)")
    }

    override fun onNacUpdated(nac: String) {
        NasLogger.i(TAG, "onUpdateNac($nac)")
    }
}

private const val BRIDGE_OBJECT_NAME = "namAppSDKBridge"

private const val JS_CHECK_BRIDGE_AVAILABLE = "javascript:Boolean(window.$BRIDGE_OBJECT_NAME)"
