/*
 * Signs a user in or out through a hidden WebView that sends the access token as an accesstoken
 * request header, or signs in through DaumLoginWebViewActivity. performBackgroundLogin and
 * performLogout each build a WebView, install a WebViewClient and load one URL. Redirects,
 * intercepted requests and main-frame errors all feed one cancellable continuation, bounded by a
 * 10-second timeout, and the WebView is disposed once it resumes. Every resume is guarded by
 * continuation.isActive, so the first outcome wins and later callbacks are dropped.
 * performNormalLogin starts the activity instead and waits for its answer on a ResultReceiver.
 */
package net.daum.mf.login.api.v2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.BundleCompat

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import net.daum.mf.login.LoginDispatchers
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginType
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.ui.DaumLoginWebViewActivity
import net.daum.mf.login.util.DaumLoginLogger
import net.daum.mf.login.util.DaumLoginWebViewUtils
import net.daum.mf.login.util.v2.LoginUrlBuilder
import net.daum.mf.login.util.v2.OAuthLoginResult

/**
 * 통합 인증(WebView기반) API의 기능을 제공합니다.
 */
internal class DaumLoginWebApi(
    private val application: Application,
    private val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
    private val useWebViewTimer: Boolean,
) {
    /**
     * Yields the parsed login result, or a failure for a main-frame network or HTTP error. A
     * thrown TimeoutCancellationException or any other throwable is mapped through
     * toDaumLoginSdkException into a failure, so this method does not throw it.
     */
    suspend fun performBackgroundLogin(
        accessToken: String,
    ): Result<DaumLoginResult> {
        DaumLoginLogger.i("[V2] DaumLoginWebApi performBackgroundLogin")

        // A WebView has to be created and driven on the main thread, and nothing here switches
        // threads, so callers must already be on it.
        val webView = WebView(application)
        DaumLoginWebViewUtils.init(webView)

        // The same string is loaded below and compared in handleRedirectUrl, so the page's own
        // address is never taken for a result.
        val loginUrl = LoginUrlBuilder.getLoginUrl(
            targetApp = DaumLoginType.BACKGROUND.value,
            phase = phase,
        )

        val result = runCatching {
            withTimeout(10_000) {
                suspendCancellableCoroutine<Result<DaumLoginResult>> { continuation ->
                    fun handleRedirectUrl(url: String?): Boolean {
                        if (!url.isNullOrBlank()) {
                            // 로그인 페이지 URL 자체는 결과 처리에서 제외.
                            if (url != loginUrl && continuation.isActive) {
                                // Whatever Result the parsed redirect carries, success or failure,
                                // is handed back unchanged to the caller.
                                val oAuthLoginResult = OAuthLoginResult.parse(url)
                                oAuthLoginResult?.result?.let { result ->
                                    DaumLoginLogger.i("[V2] DaumLoginWebApi performBackgroundLogin result loginId: ${result.getOrNull()?.loginId}")
                                    continuation.resume(result)
                                }
                                return true
                            }
                        }

                        return false
                    }

                    webView.webViewClient = object : WebViewClient() {
                        // Returning true from here stops the WebView from following the URL, so a
                        // recognised redirect is consumed instead of loaded.
                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?,
                        ): Boolean {
                            DaumLoginLogger.i("[V2] DaumLoginWebApi performBackgroundLogin shouldOverrideUrlLoading: $url")
                            return handleRedirectUrl(url)
                        }

                        // This callback does not run on the UI thread, so the check is launched on
                        // LoginDispatchers.main. Its boolean is ignored here, and super lets the
                        // request load as usual. It covers requests that never reach
                        // shouldOverrideUrlLoading, so the result can be caught from either path.
                        @Suppress("OverridingDeprecatedMember")
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): WebResourceResponse? {
                            DaumLoginLogger.i("[V2] DaumLoginWebApi performBackgroundLogin shouldInterceptRequest: ${request?.url}")
                            LoginDispatchers.main.launch {
                                handleRedirectUrl(request?.url?.toString())
                            }
                            return super.shouldInterceptRequest(view, request)
                        }

                        // Only a main-frame failure ends the wait; failed subresources are just
                        // logged. An errorCode of -2 with description X yields the message "-2 -
                        // X".
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            DaumLoginLogger.w("[V2] DaumLoginWebApi performBackgroundLogin onReceivedError: $error")
                            super.onReceivedError(view, request, error)

                            if (request != null && request.isForMainFrame && continuation.isActive) {
                                continuation.resume(
                                    Result.failure(
                                        DaumLoginSdkException(
                                            errorMessage = "${error?.errorCode} - ${error?.description}",
                                        )
                                    )
                                )
                            }
                        }

                        // A main-frame 404 with reason Not Found resumes with the message "404 -
                        // Not Found". Errors on images or scripts leave the wait running.
                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?,
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            DaumLoginLogger.w("[V2] DaumLoginWebApi performBackgroundLogin onReceivedHttpError: $errorResponse")

                            if (request != null && request.isForMainFrame && continuation.isActive) {
                                continuation.resume(
                                    Result.failure(
                                        DaumLoginSdkException(
                                            errorMessage = "${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}",
                                        )
                                    )
                                )
                            }
                        }
                    }

                    DaumLoginLogger.i("[V2] DaumLoginWebApi Webview loadUrl : $loginUrl")
                    // The token travels in the header map, not in the query string.
                    webView.loadUrl(
                        Uri.parse(loginUrl).buildUpon().toString(),
                        mapOf("accesstoken" to accessToken)
                    )
                }
            }
        }.getOrElse { throwable ->
            Result.failure(throwable.toDaumLoginSdkException())
        }

        // Reached after success, failure, timeout or cancellation alike, since runCatching
        // captures every throwable from the wait.
        DaumLoginWebViewUtils.dispose(webView)
        return result
    }

    /**
     * Yields true only once a request lands on a Daum service host. Main-frame errors give false,
     * and so does any thrown throwable, the timeout included, through getOrDefault(false).
     */
    suspend fun performLogout(
        accessToken: String,
    ): Boolean {
        DaumLoginLogger.i("[V2] DaumLoginWebApi performLogout")

        val webView = WebView(application)
        DaumLoginWebViewUtils.init(webView)

        val result = runCatching {
            withTimeout(10_000) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    fun handleLogoutRedirect(url: String?): Boolean {
                        if (!url.isNullOrBlank()) {
                            // A URL that fails to parse or has no host becomes an empty host,
                            // which the pattern never matches.
                            val urlHost = runCatching { Uri.parse(url).host }.getOrNull() ?: ""
                            // Daum 서비스 호스트로 이동하면 로그아웃 완료로 판단
                            if (continuation.isActive && urlHost.matches(Regex("(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?daum.net"))) {
                                continuation.resume(true)
                                return true
                            }
                        }
                        return false
                    }

                    webView.webViewClient = object : WebViewClient() {
                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?,
                        ): Boolean {
                            DaumLoginLogger.i("[V2] DaumLoginWebApi performLogout shouldOverrideUrlLoading: $url")
                            // Returning true keeps the WebView from loading the Daum page it was
                            // sent to after logout.
                            return handleLogoutRedirect(url)
                        }

                        @Suppress("OverridingDeprecatedMember")
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): WebResourceResponse? {
                            DaumLoginLogger.i("[V2] DaumLoginWebApi performLogout shouldInterceptRequest: ${request?.url}")
                            // As in background login, the host check runs on LoginDispatchers.main
                            // and its boolean is discarded. This lets a redirect seen only by this
                            // callback still count.
                            LoginDispatchers.main.launch {
                                handleLogoutRedirect(request?.url?.toString())
                            }
                            return super.shouldInterceptRequest(view, request)
                        }

                        // A main-frame network failure means logout was not confirmed, so the wait
                        // ends with false.
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            super.onReceivedError(view, request, error)
                            DaumLoginLogger.i("[V2] DaumLoginWebApi performLogout onReceivedError: ${error?.description}")

                            if (request != null && request.isForMainFrame && continuation.isActive) {
                                continuation.resume(false)
                            }
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?,
                        ) {
                            DaumLoginLogger.i("[V2] DaumLoginWebApi performLogout onReceivedHttpError: ${errorResponse?.statusCode}")
                            super.onReceivedHttpError(view, request, errorResponse)
                            // A main-frame HTTP error status also ends the wait with false;
                            // subresource errors are ignored.
                            if (request != null && request.isForMainFrame && continuation.isActive) {
                                continuation.resume(false)
                            }
                        }
                    }

                    DaumLoginLogger.i("[V2] DaumLoginWebApi WebView loadUrl : ${LoginUrlBuilder.getLogoutUrl(phase)}")
                    // getLogoutUrl(phase) is called again here, so the loaded URL is the same one
                    // just logged.
                    webView.loadUrl(
                        LoginUrlBuilder.getLogoutUrl(phase),
                        mapOf("accesstoken" to accessToken)
                    )
                }
            }
        }.getOrDefault(false)

        DaumLoginWebViewUtils.dispose(webView)
        return result
    }

    /**
     * Unlike the other two methods this has no timeout. Only the ResultReceiver resumes the
     * continuation, so the call waits until the activity reports back or the caller is cancelled.
     */
    suspend fun performNormalLogin(accessToken: String): Result<DaumLoginResult> {
        return suspendCancellableCoroutine { continuation ->
            DaumLoginLogger.i("[V2] DaumLoginWebApi performNormalLogin")

            val intent = Intent(application, DaumLoginWebViewActivity::class.java).apply {
                // Starting an activity from the Application context rather than an Activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(
                    "login_url",
                    LoginUrlBuilder.getLoginUrl(phase = phase)
                )
                putExtra("oauth_token", accessToken)
                // The timer flag passed to the constructor is forwarded to the activity and not
                // used anywhere else here.
                putExtra("use_webview_timer", useWebViewTimer)
                putExtra(
                    "result_receiver",
                    object : ResultReceiver(Handler(Looper.getMainLooper())) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // A second delivery, or one after the caller was cancelled, is
                            // dropped. Resuming an already resumed continuation would throw
                            // IllegalStateException.
                            if (!continuation.isActive) {
                                DaumLoginLogger.i("[V2] PerformNormalLogin onReceiveResult ignored : continuation is not active")
                                return
                            }

                            // RESULT_OK and RESULT_CANCELED are decoded; any other code fails with
                            // a default DaumLoginSdkException.
                            when (resultCode) {
                                // If the bundle has a login_result parcelable, the inner let
                                // resumes with success and yields Unit. A null bundle or a missing
                                // parcelable makes the chain null, which falls through to the
                                // failure in run.
                                Activity.RESULT_OK -> resultData?.let { bundle ->
                                    BundleCompat.getParcelable(
                                        bundle,
                                        "login_result",
                                        DaumLoginResult::class.java
                                    )?.let { result ->
                                        continuation.resume(Result.success(result))
                                    }
                                } ?: run {
                                    continuation.resume(Result.failure(DaumLoginSdkException()))
                                }

                                // A cancel keeps the sent message. A missing error_code, or one of
                                // another type, falls back to DaumLoginErrorCode.CANCELED.
                                Activity.RESULT_CANCELED -> {
                                    val errorMessage =
                                        resultData?.getString("error_message")
                                    val errorCode =
                                        resultData?.getSerializable("error_code") as? DaumLoginErrorCode?

                                    val exception = DaumLoginSdkException(
                                        errorCode = errorCode ?: DaumLoginErrorCode.CANCELED,
                                        errorMessage = errorMessage,
                                    )
                                    continuation.resume(Result.failure(exception))
                                }

                                else -> continuation.resume(Result.failure(DaumLoginSdkException()))
                            }
                        }
                    },
                )
            }
            // The continuation stays suspended from here until onReceiveResult above delivers an
            // outcome.
            application.startActivity(intent)
        }
    }

    companion object
}
