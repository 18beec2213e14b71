/*
 * Screen that drives a Daum login through a Kakao login and answers one caller through a
 * ResultReceiver passed in the intent. onCreate hides both login layouts until viewModel.noticeUrl
 * arrives: a blank URL shows the buttons at once, and any other URL first shows a notice WebView
 * whose close link either finishes the screen or reveals the buttons. A button leads to Kakao Talk
 * or web login, and the returned token goes to viewModel.login under the parsed requestKey.
 * Success sends RESULT_OK, and the caller then reads the login from DaumLoginStateManager. The
 * resultSent flag keeps onDestroy from sending a second, cancelling answer.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.auth.model.OAuthToken
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.toDaumLoginSdkException
import net.daum.mf.login.api.DaumLoginKakaoApi
import net.daum.mf.login.util.CloseGlueUri
import net.daum.mf.login.util.DaumLoginUrls
import net.daum.mf.login.util.DaumLoginWebViewUtils
import unnamed.BackPressCallback2
import unnamed.ClickBinder
import unnamed.DaumLoginBridgeBinding
import unnamed.DaumLoginHolder
import unnamed.DaumLoginStateManager
import androidx.core.content.IntentCompat
import net.daum.mf.login.util.DaumLoginLogger
import androidx.appcompat.app.AppCompatActivity
import net.daum.mf.login.util.ContextHelper

/**
 * 다음 로그인 브릿지 액티비티
 *
 */
internal class DaumLoginBridgeActivity : AppCompatActivity() {
    private lateinit var binding: DaumLoginBridgeBinding
    /**
     * Caller's channel for the final answer. It is read in onCreate, kept across onNewIntent, and
     * cleared in onDestroy so that nothing can be sent after destruction.
     */
    private var resultReceiver: ResultReceiver? = null
    /**
     * Set before RESULT_OK is sent, so that the later finish() does not also send RESULT_CANCELED
     * from onDestroy.
     */
    private var resultSent = false
    // 로딩 중에만 활성화되어 뒤로가기를 가로챔
    private val backCallback = BackPressCallback2(false)
    private val viewModel: DaumLoginBridgeViewModel by viewModels()
    /**
     * Parsed once in onCreate; the same key goes to the view model login and to the logout state
     * on a Kakao error.
     */
    private var requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextHelper.setupWindow(this@DaumLoginBridgeActivity)
        if (DaumLoginHolder.daumLoginSdkConfig.useWebViewTimer) {
            ContextHelper.setupWebViewForTimer(this)
        }

        binding = DaumLoginBridgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ContextHelper.applyInsets(binding.root)

        // The extra key must match the one written by both start functions and by onNewIntent, or
        // the caller is never answered.
        resultReceiver = IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        requestKey = DaumLoginRequestKey.parse(intent)

        // Both login layouts stay hidden until noticeUrl emits a non-null value.
        binding.layoutFooter.visibility = View.VISIBLE
        binding.layoutTalkLogin.visibility = View.GONE
        binding.layoutWebLogin.visibility = View.GONE

        ClickBinder.bindClick(binding.loginWithKakaoTalk, this) {
            startKakaoTalk()
        }

        ClickBinder.bindClick(binding.loginWithWeb, this) {
            startKakaoAccount()
        }

        ClickBinder.bindClick(binding.back, this) { onBackPressedDispatcher.onBackPressed() }
        ClickBinder.bindClick(binding.webviewClose, this) { finish() }

        onBackPressedDispatcher.addCallback(this@DaumLoginBridgeActivity, backCallback)

        // loadingState is declared further down but is initialised when the object is constructed,
        // before onCreate runs. While it is true, the back callback consumes back presses and the
        // content is swapped for the loading view, so the user cannot leave mid-login.
        loadingState
            .onEach {
                val isLoading = it
                with(binding) {
                    backCallback.isEnabled = isLoading
                    loading.visibility = if (isLoading) View.VISIBLE else View.GONE
                    content.visibility = if (isLoading) View.GONE else View.VISIBLE
                }
            }
            .launchIn(lifecycleScope)

        // A null value means the notice is not known yet, and nothing changes; a blank value means
        // there is no notice and the buttons show directly.
        viewModel.noticeUrl.onEach {
            it?.let {
                if (it.isBlank()) {
                    val kakaoTalkLoginAvailable =
                        DaumLoginKakaoApi.isKakaoTalkLoginAvailable(this)
                    binding.layoutTalkLogin.visibility =
                        if (kakaoTalkLoginAvailable) View.VISIBLE else View.GONE
                    binding.layoutWebLogin.visibility = View.VISIBLE
                } else showNoticeWebView(it)
            }

        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        // The isFinishing check means a destruction that is not a real close, such as a
        // configuration change, leaves the caller waiting instead of cancelling it.
        if (!resultSent && isFinishing) {
            resultSent = true
            resultReceiver?.send(Activity.RESULT_CANCELED, null)
        }
        super.onDestroy()
        resultReceiver = null

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 새 요청의 수신자는 취소하고 기존 수신자를 유지
        val recreateResultReceiver =
            IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        // The receiver of the newer request is cancelled at once, so that caller's start returns a
        // CANCELED failure.
        recreateResultReceiver?.send(Activity.RESULT_CANCELED, null)

        // The current receiver is written into the new intent before setIntent, so later reads of
        // intent still reach the first caller.
        intent.putExtra("result_receiver", this@DaumLoginBridgeActivity.resultReceiver)

        this@DaumLoginBridgeActivity.setIntent(intent)
    }

    /**
     * A true skipBridge closes the screen, and onDestroy then reports a cancel. A false value
     * hides the notice and shows the same buttons as the blank-notice path, with the Talk button
     * only when Kakao Talk login is available.
     */
    private fun handleCloseScheme(skipBridge: Boolean) {
        if (skipBridge) {
            finish()
        } else {
            val kakaoTalkLoginAvailable = DaumLoginKakaoApi.isKakaoTalkLoginAvailable(this)
            binding.webviewContainer.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.layoutWebLogin.visibility = View.VISIBLE
            binding.layoutTalkLogin.visibility = if (kakaoTalkLoginAvailable) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * The client is set after init so that close links in the notice reach handleCloseScheme.
     */
    private fun showNoticeWebView(noticeUrl: String){
        DaumLoginWebViewUtils.init(binding.noticeWebview)
        binding.noticeWebview.webViewClient = NoticeWebViewClient()

        binding.noticeWebview.loadUrl(noticeUrl)
        binding.webviewContainer.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }

    companion object {
        /**
         * 다음 로그인 브릿지 액티비티 시작
         */
        suspend fun start(activity: Activity,requestKey: DaumLoginRequestKey) = suspendCoroutine<Result<DaumLoginState.Result.Login>> { continuation ->
            val pendingIntent = Intent(activity, DaumLoginBridgeActivity::class.java)
                .apply {
                    // NEW_TASK lets the activity be started from the given Activity without
                    // depending on its task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    requestKey.put(this)
                    putExtra(
                        "result_receiver",
                        object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                when (resultCode) {
                                    Activity.RESULT_OK -> {
                                        // The activity sends no data with RESULT_OK, so the login
                                        // is taken from the shared state flow. A state other than
                                        // Login still becomes a failure carrying a default
                                        // exception.
                                        val result = DaumLoginStateManager.loginStateFlow.value
                                        if (result is DaumLoginState.Result.Login) {
                                            continuation.resume(Result.success(result))
                                        } else {
                                            continuation.resume(Result.failure(DaumLoginSdkException()))
                                        }
                                    }

                                    else -> continuation.resume(
                                        Result.failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                                    )
                                }
                            }
                        }
                    )
                }
            activity.startActivity(pendingIntent)
        }

        /**
         * 다음 로그인 브릿지 액티비티 시작
         *
         * 콜백 함수를 사용하는 비동기 처리
         */
        fun start(
            activity: Activity,
            requestKey: DaumLoginRequestKey,
            onSuccess: (DaumLoginState.Result.Login) -> Unit,
            onFailure: (error: DaumLoginSdkException) -> Unit
        ) {
            // Follows the same intent and receiver protocol as the suspending start, but reports
            // through the two callbacks instead of resuming a continuation.
            val pendingIntent = Intent(activity, DaumLoginBridgeActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    requestKey.put(this)
                    putExtra(
                        "result_receiver",
                        object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                when (resultCode) {
                                    Activity.RESULT_OK -> {
                                        val result = DaumLoginStateManager.loginStateFlow.value
                                        if (result is DaumLoginState.Result.Login) onSuccess(result)
                                        else onFailure(DaumLoginSdkException())
                                    }

                                    else -> onFailure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                                }
                            }
                        }
                    )
                }
            activity.startActivity(pendingIntent)
        }
    }

    /**
     * Falls back to Kakao account web login when Kakao Talk login is not available, so the Talk
     * button never leads nowhere.
     */
    private fun startKakaoTalk() = when (DaumLoginKakaoApi.isKakaoTalkLoginAvailable(this)) {
        true -> DaumLoginKakaoApi.loginWithKakaoTalk(this, ::handleKakaoLoginError, ::loginWithToken)

        else -> startKakaoAccount()
    }

    /**
     * Web login reports through the same error and token handlers as Talk login.
     */
    private fun startKakaoAccount() =
        DaumLoginKakaoApi.loginWithWeb(this, onError = ::handleKakaoLoginError, onComplete = ::loginWithToken)

    /**
     * Every Kakao login failure, including one the user caused, is posted as a complete logout
     * carrying the error, as a failed Daum login is, before the screen closes.
     */
    private fun handleKakaoLoginError(throwable: Throwable) {
        DaumLoginStateManager.setLogoutCompletely(requestKey, throwable.toDaumLoginSdkException())
        finish()
    }

    /**
     * With the Kakao token, the Daum login runs with the same requestKey while the loading view
     * shows. Only a successful login answers the caller with RESULT_OK; a failure closes the
     * screen, and onDestroy reports RESULT_CANCELED.
     */
    private fun loginWithToken(oAuthToken: OAuthToken) {
        // Set before the coroutine starts so that back presses are already blocked while the login
        // runs.
        loadingState.value = true
        lifecycleScope.launch {
            viewModel.login(requestKey, oAuthToken).onSuccess {
                resultSent = true
                resultReceiver?.send(Activity.RESULT_OK, null)
            }
            // The reset runs whether login succeeded or failed, which disables the back callback
            // again just before finish().
            loadingState.value = false
            finish()
        }
    }
    /**
     * Starts as false, so the content is visible and the back callback stays disabled until a
     * token arrives.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Only links that DaumLoginUrls parses as CloseGlueUri are intercepted; every other URL gets
     * the default WebViewClient handling.
     */
    inner class NoticeWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            DaumLoginLogger.i("DaumLoginBridgeActivity Notice WebView shouldOverrideUrlLoading url: $url")
            when(val result = DaumLoginUrls.parse(url)){
                is CloseGlueUri -> handleCloseScheme(result.skipBridge)
                else -> return super.shouldOverrideUrlLoading(view, url)
            }
            // Returning true stops the WebView from loading the close link itself.
            return true
        }
    }
}
