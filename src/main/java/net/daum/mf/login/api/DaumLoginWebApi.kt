/*
 * Runs Daum account login and logout through Android WebViews. Background login and logout each
 * build a hidden WebView from the application context and load a phase-specific URL, sending the
 * access token as an "accesstoken" request header. Each then suspends until a WebViewClient
 * callback resumes it with a result, or until a 10-second timeout ends it, and disposes the
 * WebView afterwards. Normal login instead starts DaumLoginWebviewActivity and resumes when that
 * activity reports back through a ResultReceiver. Every callback checks continuation.isActive
 * before resuming, so each suspended call is resumed at most once even when several callbacks
 * fire.
 */
package net.daum.mf.login.api

import android.app.Activity
import android.app.Application
import android.content.Context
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginType
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.ui.DaumLoginWebviewActivity
import net.daum.mf.login.util.DaumLoginWebViewUtils
import net.daum.mf.login.util.OAuthLoginGlueUri
import net.daum.mf.login.util.DaumLoginUrls
import net.daum.mf.login.util.DaumLoginLogger

/**
 * The phase selects which login and logout URLs are used. useWebViewTimer is not read here; it is
 * only forwarded to the login activity as an extra.
 */
internal class DaumLoginWebApi(
    private val application: Application,
    private val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
    private val useWebViewTimer: Boolean
) {
    /**
     * 백그라운드 로그인을 진행한다.
     * 타임아웃은 10초로 고정하였다.
     */
    suspend fun performBackgroundLogin(
        accessToken: String
    ): Result<DaumLoginResult> {
        // Success requires a later URL that OAuthLoginGlueUri.parse turns into a non-null result.
        // A main-frame load error or HTTP error fails early, and the 10-second timeout catches
        // every other case.
        DaumLoginLogger.i("DaumLoginWebApi performBackgroundLogin")

        //LoginType이 백그라운드인 경우, 웹뷰로 로그인 처리를 수행한다.
        // WebView 인스턴스 생성
        val webView = WebView(application)
        // 웹뷰를 초기화한다.
        DaumLoginWebViewUtils.init(webView)
        // 로그인 페이지의 URL 및 로그인 타입을 인자로 전달하여 백그라운드 로그인 URL 생성
        val loginUrl = DaumLoginUrls.getLoginUrl(
            loginType = DaumLoginType.BACKGROUND.value,
            phase = phase
        )

        // runCatching yields a Result wrapping the inner Result. getOrElse unwraps it, so a thrown
        // exception becomes a failed inner Result instead of escaping. This includes
        // TimeoutCancellationException, which is a CancellationException.
        val backgroundLoginResult = kotlin.runCatching {
            // - 10초 후 타임아웃 발생 시 TimeoutCancellationException 발생
            withTimeout(10_000) {
                // The block only installs the client and starts the load. The coroutine stays
                // suspended until one of the client callbacks below calls resume.
                suspendCancellableCoroutine<Result<DaumLoginResult>> { continuation ->
                    // WebViewClient 설정
                    webView.webViewClient = object : WebViewClient() {
                        // - 로그인 URL 로딩 중 에러가 발생하면 조기 실패 처리
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            DaumLoginLogger.w("DaumLoginWebApi performBackgroundLogin onReceivedError: "+ error)
                            super.onReceivedError(view, request, error)
                            // Only main-frame failures end the login. Errors on sub-resources such
                            // as images or scripts are logged and ignored, so the page can still
                            // go on to redirect.
                            if(request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                message = "${error?.errorCode} - ${error?.description}"
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        // - 로그인 URL 로딩 중 에러가 발생하면 조기 실패 처리
                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onReceivedHttpError(view, request, errorResponse)
                            DaumLoginLogger.w("DaumLoginWebApi performBackgroundLogin onReceivedHttpError: "+errorResponse)

                            if (request?.isForMainFrame == true){
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(
                                            DaumLoginSdkException(
                                                message = "${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}"
                                            )
                                        )
                                    )
                                }
                            }
                        }


                        // Returns true for any non-blank URL other than loginUrl while the call is
                        // waiting. The WebView is then stopped from navigating even when parsing
                        // yields no result, so an unrelated redirect stalls until the timeout.
                        // Once the continuation is inactive it returns false and loading goes on
                        // normally.
                        private fun handleRedirectUrl(url: String?): Boolean {
                            // url이 null이거나 빈 문자열인 경우는 리다이렉션 처리 안함
                            if (!url.isNullOrBlank()
                                && url != loginUrl // 로그인 페이지 URL은 제외한다.
                                && continuation.isActive
                            ) {
                                // Either a null parse or a null result leaves the coroutine
                                // suspended. The result may itself be a failure, which is passed
                                // through unchanged.
                                val result = OAuthLoginGlueUri.parse(url)?.result
                                if (result != null) {
                                    DaumLoginLogger.i("DaumLoginWebApi performBackgroundLogin result loginId: " + result.getOrNull()?.loginId)
                                    continuation.resume(result)
                                }
                                return true
                            }

                            return false
                        }

                        // Only this String overload is overridden. The default request-based
                        // overload of WebViewClient delegates to it, so redirects on newer API
                        // levels also arrive here.
                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            DaumLoginLogger.i("DaumLoginWebApi performBackgroundLogin shouldOverrideUrlLoading: $url")
                            return handleRedirectUrl(url)
                        }

                        // WebView calls shouldInterceptRequest on a background thread, so the
                        // check is posted to the main dispatcher. Its boolean is discarded, and
                        // the request is still handed to super unchanged. Every request, including
                        // sub-resources, is checked this way.
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): WebResourceResponse? {
                            DaumLoginLogger.i("DaumLoginWebApi performBackgroundLogin shouldInterceptRequest: ${request?.url}")
                            // 요청 URL 처리는 메인 스레드에서 수행하고, 요청 자체는 super에 위임한다.
                            CoroutineScope(Dispatchers.Main).launch {
                                handleRedirectUrl(request?.url?.toString())
                            }
                            return super.shouldInterceptRequest(view, request)
                        }
                    }
                    DaumLoginLogger.i("DaumLoginWebApi Webview loadUrl : $loginUrl")
                    // Parsing and rebuilding the URL round-trips it through Uri. The headers map
                    // attaches the token only to this first request.
                    webView.loadUrl(
                        Uri.parse(loginUrl).buildUpon().toString(),
                        mapOf("accesstoken" to accessToken)
                    )
                }
            }
        }.getOrElse {
            // Any throwable, the timeout included, is mapped to a DaumLoginSdkException through
            // toDaumLoginSdkException.
            Result.failure(it.toDaumLoginSdkException())
        }
        
        // WebView를 정리한다.
        DaumLoginWebViewUtils.dispose(webView)
        // The WebView has already been disposed on every path by this point. runCatching absorbs
        // timeout and cancellation, so dispose is always reached before the result is returned.
        return backgroundLoginResult
    }

    /**
     * Returns true once any navigation or intercepted request reaches a host accepted by the
     * daum.net pattern below. Returns false on a main-frame error or an HTTP error, and
     * getOrDefault turns a timeout or other exception into false.
     */
    suspend fun performLogout(
        accessToken: String
    ): Boolean {
        DaumLoginLogger.i("DaumLoginWebApi performLogout")
        val webView = WebView(application)
        DaumLoginWebViewUtils.init(webView)

        val result = runCatching {
            // 10*1_000L is 10,000 ms, the same limit used by background login.
            withTimeout(10*1_000L) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    webView.webViewClient = object : WebViewClient(){
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            DaumLoginLogger.i("DaumLoginWebApi performLogout onReceivedError: ${error?.description}")

                            // As in login, only main-frame errors decide the outcome; sub-resource
                            // errors are ignored.
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(false)
                                }
                            }
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            DaumLoginLogger.i("DaumLoginWebApi performLogout onReceivedHttpError: ${errorResponse?.statusCode}")

                            super.onReceivedHttpError(view, request, errorResponse)
                            
                            if (request?.isForMainFrame == true) {
                                if (continuation.isActive) {
                                    continuation.resume(false)
                                }
                            }
                        }
                        
                        private fun handleRedirectUrl(url: String?): Boolean {
                            if (!url.isNullOrBlank()) {
                                val host = runCatching { Uri.parse(url).host }.getOrNull().orEmpty()
                                if(continuation.isActive && Regex("(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?daum.net").matches(host)) {
                                    //성공으로 처리
                                    continuation.resume(true)
                                    // Returning true cancels the navigation when this is called
                                    // from shouldOverrideUrlLoading. From shouldInterceptRequest
                                    // the value is dropped.
                                    return true
                                }
                            }

                            return false
                        }

                        // Runs off the main thread like its login counterpart, so the host check
                        // is posted to Dispatchers.Main and the request itself is delegated to
                        // super.
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): WebResourceResponse? {
                            DaumLoginLogger.i("DaumLoginWebApi performLogout shouldInterceptRequest: ${request?.url}")
                            CoroutineScope(Dispatchers.Main).launch {
                                handleRedirectUrl(request?.url?.toString())
                            }

                            return super.shouldInterceptRequest(view, request)
                        }

                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            DaumLoginLogger.i("DaumLoginWebApi performLogout shouldOverrideUrlLoading: $url")
                            return handleRedirectUrl(url)
                        }
                    }

                    DaumLoginLogger.i("DaumLoginWebApi WebView loadUrl : ${DaumLoginUrls.getLogoutUrl(phase)}")
                    // The token travels as a header on the logout page request only, and not on
                    // later redirects.
                    webView.loadUrl(DaumLoginUrls.getLogoutUrl(phase), mapOf("accesstoken" to accessToken))
                }
            }
        }.getOrDefault(false)

        DaumLoginWebViewUtils.dispose(webView)
        return result
    }

    /**
     * 일반 로그인을 실행한다.
     *
     * 내부에 액티비티를 띄운다.
     *
     * 로그인 결과는 [DaumLoginResult]에 포함한다.
     */
    suspend fun performNormalLogin(
        accessToken: String
    ): Result<DaumLoginResult> = suspendCancellableCoroutine { continuation ->

        DaumLoginLogger.i("DaumLoginWebApi performNormalLogin")
        // 액티비티 시작을 위한 인텐트 생성
        val context: Context = application
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        val intent = Intent(application, DaumLoginWebviewActivity::class.java).apply {
            // 새 태스크로 액티비티를 시작한다.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 로그인을 진행할 URL
            val loginUrl = DaumLoginUrls.getLoginUrl(phase = phase)
            putExtra("login_url", loginUrl)
            // 사용자 계정 인증 정보를 담고 있는 OAuthToken
            putExtra("oauth_token", accessToken)
            // This is the only place useWebViewTimer is used in this class.
            putExtra("use_webview_timer", useWebViewTimer)
            // 다음계정 로그인 액티비티에서 발생하는 로그인 결과 콜백을 받을 ResultReceiver
            putExtra("result_receiver",  object : ResultReceiver(Handler(Looper.getMainLooper())) {

                // Delivered on the main looper through the Handler passed in. The guard below
                // drops any result that arrives after the coroutine was already resumed or
                // cancelled.
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

                    // 1) 이미 완료된 continuation이면 더 진행하지 않는다.
                    if(continuation.isActive.not()) {
                        DaumLoginLogger.i("PerformNormalLogin onReceiveResult ignored : continuation is not active")
                        return
                    }

                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // Even a RESULT_OK bundle with no "login_result" parcelable is treated
                            // as a failure, using a default DaumLoginSdkException.
                            val result = resultData?.let { BundleCompat.getParcelable(it, "login_result", DaumLoginResult::class.java) }
                            if (result != null) {
                                continuation.resume(Result.success(result))
                            } else {
                                continuation.resume(Result.failure(DaumLoginSdkException()))
                            }
                        }

                        Activity.RESULT_CANCELED -> {
                            val errorMessage = resultData?.getString("error_message")
                            // A missing or non-matching "error_code" falls back to CANCELED.
                            // Example: a cancel reported with an empty bundle yields errorCode
                            // CANCELED and a null message.
                            val errorCase = resultData?.getSerializable("error_code") as? DaumLoginErrorCode
                                ?: DaumLoginErrorCode.CANCELED
                            val sdkException = DaumLoginSdkException(
                                errorCode = errorCase,
                                message = errorMessage
                            )
                            continuation.resume(Result.failure(sdkException))
                        }

                        else -> {
                            // Any result code other than OK or CANCELED becomes a generic SDK
                            // failure.
                            val sdkException = DaumLoginSdkException()
                            continuation.resume(Result.failure(sdkException))
                        }
                    }
                }
            })
        }
        // 액티비티를 시작한다.
        context.startActivity(intent)
    }

    companion object
}
