package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.webview.JavascriptBridge

internal class AdMuteBridge : JavascriptBridge() {

    /**
     * Matches the scheme of the URLs the injected listeners navigate to, and
     * NetworkScheme.GLAD_AD_MUTE.
     */
    override val prefix: String = "gladAdMute"

    fun injectAdMuteListeners() {
        injectJavascriptIfAttached(
            "getAdMuteController().addEventListener('AD_MUTE_COMPLETED', () => {\n    window.location = 'gladAdMute://adMuteCompleted';});"
        )
        injectJavascriptIfAttached(
            "getAdMuteController().addEventListener('TOUCH_STARTED', () => {\n    window.location = 'gladAdMute://touchStarted';});"
        )
        injectJavascriptIfAttached(
            "getAdMuteController().addEventListener('TOUCH_ENDED', () => {\n    window.location = 'gladAdMute://touchEnded';});"
        )
    }

    fun setAdTheme2(theme: String) {
        // Escape the value so it cannot break out of the JavaScript string literal
        val escapedTheme = theme.replace("\\", "\\\\").replace("'", "\\'")
        injectJavascriptIfAttached("setAdTheme('$escapedTheme');")
    }
}
