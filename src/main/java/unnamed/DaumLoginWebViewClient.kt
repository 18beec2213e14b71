/*
 * Runs the login WebView screen for DaumLoginWebviewActivity. It shows the activity's header when
 * a page finishes loading and toggles the back and close buttons as each page starts. It logs
 * load, HTTP and SSL failures and keeps the default handling for them. It also catches special
 * URLs instead of loading them. shouldOverrideUrlLoading parses each URL with LoginUri.parse and
 * acts on the result's type: it starts an external app intent, opens a store link, hands an OAuth
 * result to the activity, or cancels the login. Any other URL gets default loading. The client
 * shares state with the activity through its binding views and its loginStarted flag.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import net.daum.mf.login.ui.DaumLoginWebviewActivity
import net.daum.mf.login.util.IntentLaunchUri
import net.daum.mf.login.util.MarketLaunchUri
import net.daum.mf.login.util.OAuthLoginGlueUri
import net.daum.mf.login.util.CloseGlueUri
import net.daum.mf.login.util.DaumLoginLogger
import net.daum.mf.login.util.LoginUri

internal class DaumLoginWebViewClient(
    val activity: DaumLoginWebviewActivity,
) : WebViewClient() {
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onLoadResource(
        view: WebView?,
        url: String?,
    ) {
        super.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(
        view: WebView?,
        url: String?,
    ) {
        super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        // The header is made visible after every finished page, and nothing in this client hides
        // it again.
        activity.binding.header.visibility = View.VISIBLE
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        DaumLoginLogger.i("DaumLoginWebviewActivity WebView onPageStarted url: $url")
        // A null or empty URL returns early and leaves loginStarted and the button visibility as
        // the previous page set them.
        if (url.isNullOrEmpty()) {
            return
        }
        // The flag is recomputed on every page start, so it is true only while the current URL
        // contains the welcome path. For example, moving from a /oauth/join/welcome page to any
        // other page resets it to false and shows the buttons again.
        activity.loginStarted = url.contains("/oauth/join/welcome")
        if (activity.loginStarted) {
            activity.binding.back.visibility = View.GONE
            activity.binding.close.visibility = View.GONE
        } else {
            activity.binding.back.visibility = View.VISIBLE
            activity.binding.close.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        DaumLoginLogger.e("DaumLoginWebviewActivity WebView onReceivedError url: ${request?.url}, error: ${error?.errorCode} ${error?.description}")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        DaumLoginLogger.e("DaumLoginWebviewActivity WebView onReceivedHttpError url: ${request?.url}, statusCode: ${errorResponse?.statusCode}, reasonPhrase: ${errorResponse?.reasonPhrase}")
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // Only a log line is added. The default WebViewClient handling, which cancels the load on
        // an SSL error, is kept.
        super.onReceivedSslError(view, handler, error)
        DaumLoginLogger.e("DaumLoginWebviewActivity WebView onReceivedSslError: $error")
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        request?.url?.toString()
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        // The URL is parsed before logging, so both the raw URL and its typed result appear in the
        // log.
        val parseResult = LoginUri.parse(url)
        DaumLoginLogger.i("DaumLoginWebviewActivity WebView shouldOverrideUrlLoading url: $url")
        DaumLoginLogger.i("DaumLoginWebviewActivity WebView shouldOverrideUrlLoading parse result: $parseResult")
        when (parseResult) {
            is IntentLaunchUri -> {
                // The intent: URI becomes an Intent that is marked browsable. Its explicit
                // component and selector are cleared and its URI grant flags are removed. As a
                // result, the system picks the target by resolution and the launched app gets no
                // URI permission from this call.
                val intent = Intent.parseUri(parseResult.intentUri, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                intent.removeFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION,
                )
                // Only an intent that names a package is acted on. Without one, nothing launches,
                // yet the method still returns true, so the WebView does not load the URL.
                if (intent.`package` != null) {
                    if (activity.getPackageManager().getLaunchIntentForPackage(intent.`package`!!) !=
                        null
                    ) {
                        // The launch uses the WebView's context and silently does nothing when the
                        // view or its context is null.
                        view?.context?.startActivity(intent)
                    } else {
                        // 앱스토어 이동
                        val storeIntent = Intent(Intent.ACTION_VIEW)
                        storeIntent.data = Uri.parse("market://details?id=${intent.`package`}")
                        view?.context?.startActivity(storeIntent)
                    }
                }
            }

            is MarketLaunchUri -> {
                // Store links open as given, with no check that a store app exists.
                val storeIntent = Intent(Intent.ACTION_VIEW)
                storeIntent.data = Uri.parse(parseResult.marketUri)
                view?.context?.startActivity(storeIntent)
            }

            is OAuthLoginGlueUri -> {
                // The parsed OAuth result goes straight to the activity, which decides how the
                // login ends.
                activity.handleOAuthLoginResult(
                    parseResult,
                )
            }

            is CloseGlueUri -> {
                activity.cancelLogin()

            }

            else -> return super.shouldOverrideUrlLoading(view, url)
        }
        // Every handled case reaches this line, and returning true stops the WebView from loading
        // the URL itself.
        return true
    }
}
