/*
 * Runs login and logout through an off-screen WebView and suspends until a WebViewClient callback
 * resumes the coroutine with the outcome. webLoginForIntegratedAccount loads an SSO page with the
 * access token as a header and watches outgoing requests for the token-login URL. When it sees
 * that URL, it starts a second WebView load with whatever is left of the shared 10-second budget,
 * and hands that load's result back to the first wait. Each method builds its own WebView, wraps
 * the wait in withTimeout and runCatching, turns any thrown failure into Result.failure or false,
 * and disposes the WebView afterwards.
 */
package net.daum.mf.login.data.login

import android.annotation.SuppressLint
import android.net.Uri
import android.os.SystemClock
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import net.daum.mf.login.AppScopes
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.util.Uris
import net.daum.mf.login.util.dispose

import loginmodel.LoginResponse
import loginmodel.toDaumLoginSdkException

internal object WebLoginRemoteSource {

    /**
     * shouldInterceptRequest cannot suspend, so the nested token login is launched in this scope.
     */
    private val scope = AppScopes.mainImmediateLoginScope

    private fun createWebView() = WebView(DaumLoginSdk.application).apply {
        // Third-party cookies are accepted for this WebView, so cookies set by other domains
        // during login redirects are stored.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        settings.javaScriptEnabled = true
        // HTTPS pages in this WebView never load plain-HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webChromeClient = WebChromeClient()
    }

    /**
     * 대상 url을 웹뷰로 로딩합니다.
     */
    private suspend fun webLoginWithKakaoSsoTokenUrl(
        url: String,
        timeoutMillis: Long
    ): Result<LoginResponse> {
        val webView = createWebView()

        val resultOrException = runCatching {
            withTimeout(timeoutMillis) {
                // If SsoTokenWebViewClient never resumes the continuation, withTimeout throws
                // TimeoutCancellationException, and runCatching catches it.
                suspendCancellableCoroutine { cont: CancellableContinuation<Result<LoginResponse>> ->
                    webView.webViewClient = SsoTokenWebViewClient(cont)
                    // The platform parameter is appended to any existing query, so a URL ending in
                    // ?a=1 becomes ?a=1&platform=android.
                    webView.loadUrl(
                        Uri.parse(url).buildUpon()
                            .appendQueryParameter("platform", "android")
                            .toString()
                    )
                }
            }
        }

        // A successful run already holds a Result, which may itself be a failure. A thrown
        // exception, including a timeout, is converted with toDaumLoginSdkException, and the
        // WebView is disposed in both cases.
        return resultOrException.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it.toDaumLoginSdkException()) }
        ).also {
            webView.dispose()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    suspend fun webLoginForIntegratedAccount(
        accessToken: String
    ): Result<LoginResponse> {
        val webView = createWebView()

        val result = runCatching {
            // These 10000 ms cover both this page load and the nested token-URL load.
            withTimeout(10000) {
                suspendCancellableCoroutine { cont: CancellableContinuation<Result<LoginResponse>> ->
                    val startTimeMillis = SystemClock.elapsedRealtime()
                    webView.webViewClient = object : WebViewClient() {
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            // Only main-frame failures end the login; failed subresources such as
                            // images or scripts are ignored.
                            if (request != null && request.isForMainFrame) {
                                // Several callbacks can fire for one load, and resuming an already
                                // resumed or cancelled continuation would throw. This check keeps
                                // the first outcome.
                                if (cont.isActive) {
                                    cont.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                LoginErrorCode.FAILED,
                                                "${error?.errorCode} - ${error?.description}"
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            if (request != null && request.isForMainFrame) {
                                if (cont.isActive) {
                                    cont.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                LoginErrorCode.FAILED,
                                                "${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}"
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        override fun shouldInterceptRequest(
                            view: WebView?,
                            url: String?
                        ): WebResourceResponse? {
                            // The check is a case-insensitive prefix match, so token URLs with any
                            // query string still match.
                            if (url != null && url.startsWith(Uris.DaumLogin.kakaoSsoTokenLoginUrl, ignoreCase = true)) {
                                scope.launch {
                                    // For example, if the token URL is seen 3200 ms after loading
                                    // starts, remainTime is 6800 ms. At or past 10000 ms, the
                                    // nested withTimeout fails at once.
                                    val elapsedRealtime =
                                        SystemClock.elapsedRealtime() - startTimeMillis

                                    //api(url hit + 응답받을 시간)를 호출할 남은 시간을 계산
                                    val remainTime = 10000 - elapsedRealtime

                                    val loginResultOrFailure =
                                        webLoginWithKakaoSsoTokenUrl(url, remainTime)

                                    // The outer timeout may already have cancelled the wait, and
                                    // then the nested result is dropped.
                                    if (cont.isActive) {
                                        cont.resume(loginResultOrFailure)
                                    }
                                }
                            }
                            // The request is only observed, not replaced, so the page keeps
                            // loading normally.
                            return super.shouldInterceptRequest(view, url)
                        }
                    }

                    // The access token travels as a request header rather than in the URL.
                    webView.loadUrl(
                        Uris.KakaoAccounts.ssoLoginUrl,
                        mapOf("access-token" to accessToken)
                    )
                }
            }
        }

        return result.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it.toDaumLoginSdkException()) }
        ).also {
            webView.dispose()
        }
    }

    /**
     * 로그아웃 url을 웹뷰로 로딩하고 결과를 반환합니다. 실패하면 false 입니다.
     */
    suspend fun webLogoutWithWebView(): Boolean {
        val webView = createWebView()
        // Any failure, including the 10-second timeout, results in false.
        val result = runCatching {
            withTimeout(10000) {
                suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->
                    webView.webViewClient = LogoutWebViewClient(cont)

                    webView.loadUrl(Uris.DaumLogin.logoutUrl)
                }
            }
        }.fold(
            onSuccess = { it },
            onFailure = { false }
        )
        // The WebView is disposed after the result is known, whether or not logout succeeded.
        webView.dispose()

        return result
    }
}
