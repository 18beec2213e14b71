package net.daum.mf.login.ui

import androidx.activity.result.ActivityResult

/**
 * Hands the result of the file chooser, which the login page's WebView opened, back to the
 * activity's WebChromeClient.
 */
internal class OAuthLoginResultCallback(
    private val activity: DaumLoginWebviewActivity,
) {
    fun onResultReceived(result: ActivityResult) {
        activity.webChromeClient?.onFileChooserResult(result)
    }
}
