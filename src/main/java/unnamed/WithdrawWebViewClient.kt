/*
 * Drives the withdrawal web flow in DaumLoginWithDrawActivity by reading and writing that
 * activity's shared state. Page start and finish switch its loading state. History updates enable
 * its back-press callback. A page start whose URL contains the completion path sets pendingFlag
 * and hides the back and close buttons. Loads parsed by LoginUri as a withdraw glue URL finish
 * with success, close glue URLs cancel, and all others get default handling.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import net.daum.mf.login.ui.DaumLoginWithDrawActivity
import net.daum.mf.login.util.CloseGlueUri
import net.daum.mf.login.util.DaumLoginLogger
import net.daum.mf.login.util.LoginUri
import net.daum.mf.login.util.OtherGlueUri

internal class WithdrawWebViewClient(
    private val activity: DaumLoginWithDrawActivity,
) : WebViewClient() {
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Back presses are captured while a page loads or history exists; otherwise the callback
        // is off and system back leaves the activity.
        activity.backPressCallback.isEnabled = activity.isLoading || activity.webView?.canGoBack() == true
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        activity.updateLoadingState(false)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        DaumLoginLogger.i("DaumLoginWithDrawActivity onPageStarted url: $url")
        // Null or empty URLs skip the button update; the final true only makes takeIf run its
        // block.
        url?.takeIf { it.isNotEmpty() }?.takeIf {
            activity.pendingFlag = it.contains("/oauth/withdraw/complete")
            if (activity.pendingFlag) {
                activity.binding.back.visibility = View.GONE
                activity.binding.close.visibility = View.GONE
            } else {
                activity.binding.back.visibility = View.VISIBLE
                activity.binding.close.visibility = View.VISIBLE
            }
            true
        }
        activity.updateLoadingState(true)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        DaumLoginLogger.i("DaumLoginWithDrawActivity shouldOverrideUrlLoading url : $url")
        when (val result = LoginUri.parse(url)) {
            is OtherGlueUri -> {
                // Only glue URLs starting with the withdraw action, ignoring case, end the flow;
                // other glue URLs load by default.
                if (!result.url.startsWith("daumloginglue://login?action=withdrawmember", ignoreCase = true)) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                activity.finishWithResult(true)
                activity.finish()
            }
            is CloseGlueUri -> activity.handleCancel()
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
        // Returning true stops the WebView from loading the handled glue URL.
        return true
    }
}
