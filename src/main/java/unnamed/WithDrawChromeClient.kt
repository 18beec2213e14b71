package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import net.daum.mf.login.ui.DaumLoginWithDrawActivity

/**
 * Chrome client of the withdraw page. A new window that the page opens (a linked page) is shown
 * outside the WebView through the launcher; the WebView's window request is held in
 * [resultMessage] and released when that screen returns. A close request from the page cancels
 * the withdrawal.
 */
internal class WithDrawChromeClient(
    private val webView: WebView,
    private val activity: DaumLoginWithDrawActivity,
    private val launcher: ActivityResultLauncher<Intent>,
) : WebChromeClient() {

    var resultMessage: Message? = null
        private set

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // The linked page's address is the link that was tapped.
        val url = view?.hitTestResult?.extra?.takeIf { it.isNotBlank() } ?: return false
        resultMessage = resultMsg
        launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        if (window == webView) {
            activity.handleCancel()
        }
    }
}
