/*
 * Keeps the mail creation activity's back-press callback in step with the web view and intercepts
 * glue URLs. Each page start, page finish and history update recomputes whether the callback is
 * enabled, using the view model's current UI state and the web view's back history. Each URL load
 * is parsed into a typed URI. Close, logout and error URIs finish the activity, mail creation and
 * withdrawal URIs go to the view model, and anything else falls through to default WebView
 * handling.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import net.daum.mf.login.ui.DaumLoginMailCreationActivity
import android.webkit.WebViewClient
import net.daum.mf.login.util.CloseGlueUri
import net.daum.mf.login.util.DaumLoginLogger
import net.daum.mf.login.util.ErrorGlueUri
import net.daum.mf.login.util.LoginUri
import net.daum.mf.login.util.LogoutRedirectUri
import net.daum.mf.login.util.OtherGlueUri
import net.daum.mf.login.util.MailCreationGlueUri

internal class LoginWebViewClient(
    private val activity: DaumLoginMailCreationActivity,
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        val activity = this.activity
        val backPressedCallback = activity.backPressedCallback
        val loadingUiVisible = LoadingUiHelper.isLoadingUiVisible(activity.viewModel.uiState.value)
        var enabled = true
        // While the loading UI is shown the callback stays enabled, so back presses are consumed.
        // Otherwise it is enabled only if a web view exists and can go back; for example, loading
        // hidden with an empty history gives false.
        if (!loadingUiVisible) {
            val webView = activity.webView
            if (webView == null || !webView.canGoBack()) {
                enabled = false
            }
        }
        backPressedCallback.isEnabled = enabled
    }

    /**
     * This repeats the rule in doUpdateVisitedHistory, because loading state and history can
     * change around page loads.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val activity = this.activity
        val backPressedCallback = activity.backPressedCallback
        val loadingUiVisible = LoadingUiHelper.isLoadingUiVisible(activity.viewModel.uiState.value)
        var enabled = true
        if (!loadingUiVisible) {
            val webView = activity.webView
            if (webView == null || !webView.canGoBack()) {
                enabled = false
            }
        }
        backPressedCallback.isEnabled = enabled
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val activity = this.activity
        val backPressedCallback = activity.backPressedCallback
        val loadingUiVisible = LoadingUiHelper.isLoadingUiVisible(activity.viewModel.uiState.value)
        var enabled = true
        if (!loadingUiVisible) {
            val webView = activity.webView
            if (webView == null || !webView.canGoBack()) {
                enabled = false
            }
        }
        backPressedCallback.isEnabled = enabled
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        DaumLoginLogger.i("DaumLoginMailCreationActivity shouldOverrideUrlLoading url : " + url)
        val uri = LoginUri.parse(url)
        val activity = this.activity
        if (uri !is CloseGlueUri && uri !is LogoutRedirectUri && uri !is ErrorGlueUri) {
            if (uri is MailCreationGlueUri) {
                activity.viewModel.onMailCreated(uri)
                return true
            }
            // The action is matched as a case-insensitive prefix, so extra parameters after it
            // still count as a withdrawal.
            if (uri is OtherGlueUri && uri.url.startsWith("daumloginglue://login?action=withdrawmember", ignoreCase = true)) {
                activity.viewModel.onWithDraw()
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
        // Returning true keeps the WebView from loading the URL itself; these three URI types end
        // the screen instead.
        activity.finish()
        return true
    }
}
