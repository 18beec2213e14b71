/*
 * Shows JavaScript alert and confirm calls from a page as native dialogs titled with the app name,
 * on top of the fullscreen chrome client. Alerts are cancelled unless the page is a data URI, its
 * host ends with one of the two listed suffixes, or a subclass turns on allowExternalJsAlert.
 */
package unnamed

import net.daum.android.cafe.R

import android.app.AlertDialog
import android.net.Uri
import android.webkit.JsResult
import android.webkit.WebView
import net.daum.android.cafe.util.ViewUtils

abstract class AlertWebChromeClient : FullscreenWebChromeClient() {

    /**
     * Subclasses override this to true to allow alerts from any origin.
     */
    open val allowExternalJsAlert: Boolean
        get() = false

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val uri = Uri.parse(url) ?: return result.cancel().run { true }

        if (!allowExternalJsAlert && uri.scheme != "data" && uri.host?.endsWith(".daum.net") != true && uri.host?.endsWith(
                ".kakao.com"
            ) != true
        ) {
            return result.cancel().run { true }
        }

        // Returning false hands the alert back to WebView's default handling when no dialog can be
        // shown.
        if (!ViewUtils.isEnableToShowDialog(view.context)) {
            return false
        }

        // The dialog is not cancelable, so the JsResult is settled only through the button, and
        // the page's script waits until then.
        AlertDialog.Builder(view.context)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, JsConfirmClickListener(result))
            .setCancelable(false)
            .create()
            .show()

        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        if (!ViewUtils.isEnableToShowDialog(view.context))
            return false

        // Cancel calls result.cancel(), which makes the page's confirm() return false.
        AlertDialog.Builder(view.context)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                JsConfirmClickListener(result)
            )
            .setNegativeButton(android.R.string.cancel,
                { _, _ -> result.cancel() }
            )
            .setCancelable(false)
            .create()
            .show()

        return true
    }
}
