/*
 * Hosts the login web page in a WebView and reports the outcome to the caller through a
 * ResultReceiver passed in the intent. onCreate builds the view, then checks the receiver, the
 * token and the login URL in that order, and loads the page with the token as a request header.
 * The chrome client launches other activities through the registered launcher, and their results
 * go to OAuthLoginResultCallback. Cancel, fail and result handling each send one bundle to the
 * receiver and finish, and each does nothing once the receiver is gone.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.ui.web.DaumLoginWebChromeClient
import net.daum.mf.login.util.ContextHelper
import net.daum.mf.login.util.DaumLoginWebViewUtils
import net.daum.mf.login.util.OAuthLoginGlueUri
import unnamed.DaumLoginBackClickListener
import unnamed.DaumLoginBackPressedCallback
import unnamed.DaumLoginCloseClickListener
import net.daum.mf.login.util.DaumLoginLogger
import unnamed.DaumLoginWebViewClient
import unnamed.DaumLoginWebviewBinding

internal class DaumLoginWebviewActivity : AppCompatActivity() {

    /**
     * This is cleared in onDestroy, and every reporting method returns early when it is null, so
     * nothing is sent after destruction.
     */
    var resultReceiver: ResultReceiver? = null
    var webView: WebView? = null
    lateinit var binding: DaumLoginWebviewBinding
    var loginStarted = false
    internal var webChromeClient: DaumLoginWebChromeClient? = null
    private val onBackPressedCallback = DaumLoginBackPressedCallback(this)

    /**
     * The launcher is registered as a property initializer because activity result launchers must
     * be registered before the activity is started.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        value -> OAuthLoginResultCallback(this).onResultReceived(value)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ContextHelper.setupWindow(this)

        // WebView 타이머 기능 설정
        val shouldUseWebViewTimer = intent.getBooleanExtra("use_webview_timer", false)
        // This applies only when the caller sets use_webview_timer, which defaults to false.
        if (shouldUseWebViewTimer) {
            ContextHelper.setupWebViewForTimer(this)
        }

        binding = DaumLoginWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ContextHelper.applyInsets(binding.root)
        binding.back.setOnClickListener(DaumLoginBackClickListener(this))
        binding.close.setOnClickListener(DaumLoginCloseClickListener(this))

        /// WebView 처리부
        val view = WebView(this).apply {
            DaumLoginWebViewUtils.init(this)
            webViewClient = DaumLoginWebViewClient(this@DaumLoginWebviewActivity)
            // The same client is also stored in the activity's own webChromeClient field.
            webChromeClient = DaumLoginWebChromeClient(activityResultLauncher)
                .also { this@DaumLoginWebviewActivity.webChromeClient = it }
        }
        // Passing -1 for width and height means MATCH_PARENT, so the WebView fills its container.
        binding.webViewContainer.addView(view, -1, -1)
        webView = view

        resultReceiver = IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        if (resultReceiver == null) {
            DaumLoginLogger.e("DaumLoginWebviewActivity WebView resultReceiver is null")
            failLogin("WebView receiver is null")
            return
        }

        // Both extras must be non-blank, so a null, empty or whitespace-only value fails the login
        // before any page is loaded.
        val accessToken = intent.getStringExtra("oauth_token")
        val loginUrl = intent.getStringExtra("login_url")

        // 토큰 유효성 체크
        if (accessToken.isNullOrBlank()) {
            DaumLoginLogger.e("DaumLoginWebviewActivity WebView accessToken is null or empty")
            failLogin(message = "Access token is missing")
            return
        }

        // loginUrl 유효성 체크
        if (loginUrl.isNullOrBlank()) {
            DaumLoginLogger.e("DaumLoginWebviewActivity WebView loginUrl is null or empty")
            failLogin(message = "Login URL is missing")
            return
        }

        DaumLoginLogger.i("DaumLoginWebviewActivity WebView loadUrl: $loginUrl")

        // WebView에 URL 로드 (헤더는 초기 요청에만 적용)
        webView?.loadUrl(loginUrl, mapOf("accesstoken" to accessToken))

        // The back callback is registered only after the page load starts, so an early return
        // keeps the default back handling.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroy() {
        DaumLoginLogger.i("DaumLoginWebviewActivity WebView onDestroy")
        // The WebView is disposed before super.onDestroy, and clearing the receiver turns later
        // report calls into no-ops.
        webView?.let { DaumLoginWebViewUtils.dispose(it) }
        resultReceiver = null
        super.onDestroy()
    }

    fun cancelLogin() {
        // NO_FLAGS is 0, the same value as Activity.RESULT_CANCELED, so cancel, fail and OAuth
        // failure all reach the receiver with code 0. The receiver must read error_code to tell
        // them apart.
        val receiver = resultReceiver ?: return
        val bundle = Bundle().apply {
            putSerializable("error_code", DaumLoginErrorCode.CANCELED)
            putString("error_message", "사용자에 의해 취소되었습니다.")
        }
        receiver.send(NO_FLAGS, bundle)
        finish()
    }

    fun failLogin(message: String) {
        // WebView 실패 시
        val receiver = resultReceiver ?: return
        // Uses the same bundle keys as cancelLogin, with the FAILED error code and the caller's
        // message.
        val bundle = Bundle().apply {
            putSerializable("error_code", DaumLoginErrorCode.FAILED)
            putString("error_message", message)
        }
        receiver.send(NO_FLAGS, bundle)
        finish()
    }

    internal fun handleOAuthLoginResult(oAuthLoginResultGlueUri: OAuthLoginGlueUri) {
        val receiver = resultReceiver ?: return
        // On success the parcelable login_result is sent with RESULT_OK (-1); on failure the
        // bundle is sent with RESULT_CANCELED (0).
        oAuthLoginResultGlueUri.result.apply {
            onSuccess { result ->
                // WebView 성공 처리
                DaumLoginLogger.i("DaumLoginWebviewActivity DaumLoginWebviewActivity handleOAuthLoginResult onSuccess")
                val bundle = Bundle().apply {
                    putParcelable("login_result", result)
                }

                receiver.send(Activity.RESULT_OK, bundle)
                finish()
            }
            onFailure { throwable ->
                // WebView 실패 처리
                DaumLoginLogger.e(
                    "DaumLoginWebviewActivity DaumLoginWebviewActivity handleOAuthLoginResult onFailure : ${throwable.message}"
                                )
                val bundle = Bundle().apply {
                    // Only SDK exceptions carry an error_code. Any other throwable sends just a
                    // message, which falls back to a fixed text when its own message is null.
                    when (throwable) {
                        is DaumLoginSdkException -> {
                            putSerializable("error_code", throwable.errorCode)
                            putString("error_message", throwable.message)
                        }
                        else -> {
                            putString("error_message", throwable.message ?: "로그인에 실패했습니다.")
                        }
                    }
                }
                receiver.send(Activity.RESULT_CANCELED, bundle)
                finish()
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
