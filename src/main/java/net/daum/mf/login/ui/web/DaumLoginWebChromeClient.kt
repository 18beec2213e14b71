/*
 * Shows the page's JavaScript alert, confirm, prompt and before-unload requests as native dialogs
 * over the activity that hosts the WebView. It also serves file input requests through an
 * activity-result launcher. Each dialog handler gives up and returns false when the view, the
 * result or the activity is missing. If the activity is finishing or destroyed, it cancels the
 * result instead. For file choosing, onShowFileChooser stores a one-shot callback and launches a
 * chooser. The launcher's result must then be passed to onFileChooserResult, which runs that
 * callback and clears it.
 */
package net.daum.mf.login.ui.web

import android.content.ClipData
import android.net.Uri
import android.content.Intent
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import net.daum.mf.login.R
import net.daum.mf.login.databinding.PromptDialogBinding
import net.daum.mf.login.ui.DaumLoginAlertDialogBuilder
import net.daum.mf.login.util.ContextHelper
import net.daum.mf.login.util.SoftInputHelper
import unnamed.FileChooserResultListener

internal open class DaumLoginWebChromeClient(
    private val fileChooserLauncher: ActivityResultLauncher<Intent>
) : WebChromeClient(),
    FileChooserResultListener {
    /**
     * Set by onShowFileChooser and cleared by itself once it delivers. While it is null, no
     * chooser is pending and a stray result is ignored.
     */
    private var fileChooserCallback: ((ActivityResult) -> Unit)? = null

    override fun onFileChooserResult(result: ActivityResult) {
        fileChooserCallback?.invoke(result)
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Returning false tells WebView that this client did not handle the dialog.
        view ?: return false
        result ?: return false
        // findActivity yields null when the view's context has no activity, and then the request
        // is left unhandled.
        with(ContextHelper.findActivity(view.context) ?: return false) {
            // A dialog cannot be shown on a finishing or destroyed activity, so the result is
            // cancelled to release the waiting page script.
            return if (!isFinishing && !isDestroyed) {
                with(this) {
                    // OK confirms, while back or an outside touch cancels. An alert has no
                    // negative button.
                    DaumLoginAlertDialogBuilder(this)
                        .setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                        .setOnCancelListener { result.cancel() }
                        .show()
                    if (isInMultiWindowMode) {
                        SoftInputHelper.hideSoftInput(view)
                    }
                    // true tells WebView that the dialog here will resolve the result.
                    true
                }
            } else {
                result.cancel()
                false
            }
        }
    }

    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        view ?: return false
        result ?: return false
        with(ContextHelper.findActivity(view.context) ?: return false) {
            return if (!isFinishing && !isDestroyed) {
                with(this) {
                    // Pressing OK confirms leaving the page. Pressing Cancel or dismissing the
                    // dialog keeps the page.
                    DaumLoginAlertDialogBuilder(this)
                        .setTitle(R.string.daum_login_sdk_js_before_unload_title)
                        .setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                        .setOnCancelListener { result.cancel() }
                        .show()
                    if (isInMultiWindowMode) {
                        SoftInputHelper.hideSoftInput(view)
                    }
                    true
                }
            } else {
                result.cancel()
                false
            }
        }
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        view ?: return false
        result ?: return false
        with(ContextHelper.findActivity(view.context) ?: return false) {
            return if (!isFinishing && !isDestroyed) {
                with(this) {
                    // OK maps to JavaScript confirm() returning true, and Cancel or dismissal maps
                    // to false.
                    DaumLoginAlertDialogBuilder(this)
                        .setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                        .setOnCancelListener { result.cancel() }
                        .show()

                    if (isInMultiWindowMode) {
                        SoftInputHelper.hideSoftInput(view)
                    }
                    true
                }
            } else {
                result.cancel()
                false
            }
        }
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        view ?: return false
        result ?: return false
        with(ContextHelper.findActivity(view.context) ?: return false) {
            return if (!isFinishing && !isDestroyed) {
                with(this) {
                    // The message view shows the page's text, and the input field is pre-filled
                    // with defaultValue.
                    PromptDialogBinding.inflate(layoutInflater).apply {
                        this.message.text = message
                        this.description.setText(defaultValue)
                    }.apply {
                        // this@with names the activity, because inside apply `this` is the
                        // binding.
                        DaumLoginAlertDialogBuilder(this@with)
                            .setView(root)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                // The prompt's input field carries the default value and the user's answer
                                result.confirm(description.text.toString())
                            }
                            .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                            .setOnCancelListener { result.cancel() }
                            .setCancelable(true)
                            .show()
                    }.run {
                        // run's receiver is the binding, so isInMultiWindowMode still resolves to
                        // the activity.
                        if (isInMultiWindowMode) {
                            SoftInputHelper.hideSoftInput(view)
                        }
                        true
                    }
                }
            } else {
                result.cancel()
                false
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A single data URI takes priority over clipData. For example, three picked items where
        // one has no URI deliver an array of two.
        fileChooserCallback = {
            val oneFileUri: Uri? = it.data?.data
            val multipleFileUri: ClipData? = it.data?.clipData
            if (oneFileUri != null) {
                filePathCallback?.onReceiveValue(arrayOf(oneFileUri))
            } else if (multipleFileUri != null) {
                val uncheckedUriList: List<Uri?> =
                    (0 until multipleFileUri.itemCount).map { contentIndex ->
                        multipleFileUri.getItemAt(
                            contentIndex
                        )?.uri
                    }
                val availableUriList: List<Uri> = uncheckedUriList.filterNotNull()
                filePathCallback?.onReceiveValue(availableUriList.toTypedArray())
            } else {
                // With neither kind of data, for example when the user backs out, null is
                // delivered, which WebView treats as a cancelled choice.
                filePathCallback?.onReceiveValue(null)
            }
            fileChooserCallback = null
        }

        // The chooser wraps the content intent passed as EXTRA_INTENT, letting the user pick which
        // app supplies the file.
        val fileChooserIntent = Intent(Intent.ACTION_CHOOSER)
        // The params' own intent is used whenever params exist. Otherwise, a GET_CONTENT intent
        // for openable content is built.
        val contentSelectionIntent =
            fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)

                type = when {
                    fileChooserParams?.acceptTypes?.isNotEmpty() == true -> fileChooserParams.acceptTypes[0]
                    else -> "*/*"
                }

                if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
            }
        fileChooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        fileChooserLauncher.launch(fileChooserIntent)
        // true promises WebView that filePathCallback will be called later, once the result
        // reaches onFileChooserResult.
        return true
    }
}
