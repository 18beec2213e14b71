package unnamed

import androidx.activity.OnBackPressedCallback
import net.daum.mf.login.ui.DaumLoginWebviewActivity

/**
 * Back on the login WebView screen: goes back in the page history while there is one, and
 * cancels the login otherwise. Once the login has started (the welcome page), back does nothing.
 */
internal class DaumLoginBackPressedCallback(
    private val activity: DaumLoginWebviewActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.loginStarted) {
            return
        }
        val webView = activity.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.cancelLogin()
        }
    }
}
