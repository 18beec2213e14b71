/*
 * Routes a WebView's JavaScript dialogs and file picker requests. Alerts, confirms, prompts and
 * before-unload dialogs each go to a fresh handler instance. File chooser requests launch a system
 * chooser through the injected launcher and park a callback in fileChooserResult. The host that
 * owns the launcher must invoke that callback with the returned ActivityResult, which forwards the
 * picked URIs to WebView and then clears itself.
 */
package net.daum.mf.login.ui.browser

import android.content.Intent
import android.net.Uri
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

internal open class BrowserWebChromeClient(
    private val fileChooserLauncher: ActivityResultLauncher<Intent>,
) : WebChromeClient() {
    /**
     * Set only inside onShowFileChooser and reset to null once it has run, so a non-null value
     * means a chooser result is still awaited.
     */
    var fileChooserResult: ((ActivityResult) -> Unit)? = null
        private set

    /**
     * Tell the client to display a javascript alert dialog.
     */
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        // Returning false when the view or result is missing lets WebView fall back to its default
        // dialog handling.
        if (view == null || result == null) return false

        JsAlertHandler().onJsAlert(view, url, message, result)
        // True tells WebView this client has taken over the dialog and its result.
        return true
    }

    /**
     * Tell the client to display a before unload dialog.
     */
    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        if (view == null || result == null) return false

        JsBeforeUnloadHandler().onJsBeforeUnload(view, url, message, result)
        return true
    }

    /**
     * Tell the client to display a javascript confirm dialog.
     */
    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        if (view == null || result == null) return false

        JsConfirmHandler().onJsConfirm(view, url, message, result)
        return true
    }

    /**
     * Tell the client to display a prompt dialog to the user.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        if (view == null || result == null) return false

        JsPromptHandler().onJsPrompt(
            view = view,
            url = url,
            message = message,
            defaultValue = defaultValue,
            result = result,
        )
        return true
    }

    /**
     * Tell the client to display a file chooser.
     */
    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        fileChooserResult = { result ->
            val data = result.data?.data
            val clipData = result.data?.clipData
            when {
                // A single picked item arrives in data and wins over clipData, giving a
                // one-element array.
                data != null -> {
                    callback?.onReceiveValue(arrayOf(data))
                }

                clipData != null -> {
                    val count = clipData.itemCount
                    // Multiple picks come as clipData; items without a URI are dropped, so three
                    // items with one null URI yield two.
                    callback?.onReceiveValue(Array(count) { index ->
                        clipData.getItemAt(index)?.uri
                    }.filterNotNull().toTypedArray())
                }

                else -> {
                    // No data at all, as on cancel, is reported as null so WebView ends the
                    // pending chooser.
                    callback?.onReceiveValue(null)
                }
            }

            fileChooserResult = null
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        // When WebView supplies params, its own intent is used; otherwise an openable GET_CONTENT
        // intent for any type is built.
        val contentIntent = params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (params?.acceptTypes.isNullOrEmpty()) "*/*" else params?.acceptTypes?.get(0)
            if (params?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentIntent)
        fileChooserLauncher.launch(chooserIntent)

        // Returning true commits this client to answering the callback, which the stored closure
        // does once the result arrives.
        return true
    }
}
