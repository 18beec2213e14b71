/*
 * Hosts a WebView that shows the mail-creation page and reports the outcome to the caller of start
 * through a ResultReceiver stored in the launching intent. start builds that intent. onCreate sets
 * up the WebView and its clients, then watches the view model's uiState. A Success sends RESULT_OK
 * with the result bundle, a Failure sends RESULT_CANCELED, and both finish the activity, while the
 * loading state switches between the spinner and the WebView. The resultSent flag is shared so
 * that onDestroy sends a cancellation only if no result was reported and the activity is not being
 * recreated.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginMailCreationResult
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.util.DaumLoginWebViewUtils
import net.daum.mf.login.util.DaumLoginLogger
import unnamed.SwitchingListener
import unnamed.CloseWindowWebClient
import unnamed.DaumLoginMailCreationBinding
import unnamed.DaumLoginMailCreationUiState
import unnamed.DaumLoginHolder
import unnamed.DaumLoginStateManager
import net.daum.mf.login.util.DaumLoginUrls
import unnamed.LoadingUiHelper
import unnamed.LoginWebViewClient
import unnamed.MailCreationBackCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import net.daum.mf.login.util.ContextHelper

internal class DaumLoginMailCreationActivity : AppCompatActivity(){

    val viewModel by viewModels<DaumLoginMailCreationViewModel>()

    lateinit var binding: DaumLoginMailCreationBinding
    var webView: WebView? = null
    internal lateinit var webChromeClient: CloseWindowWebClient
    /**
     * Set by finishWithResult. It stops onDestroy from sending a second, cancelling result after a
     * success or failure has already gone out.
     */
    private var resultSent = false

    /**
     * The chrome client starts the file chooser through this launcher; the chosen files go back to
     * it (SwitchingListener kind 27).
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> SwitchingListener(this, 27).onActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextHelper.setupWindow(this)

        binding = DaumLoginMailCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ContextHelper.applyInsets(binding.root)

        // The WebView is built in code and added to webViewContainer, so it stays null until
        // onCreate runs. That is why every later use goes through a safe call.
        webView = WebView(this@DaumLoginMailCreationActivity).apply {
            DaumLoginWebViewUtils.init(this)
            webViewClient = LoginWebViewClient(this@DaumLoginMailCreationActivity)
            // The chrome client is stored in the field before it is attached, so other code can
            // reach the same instance the WebView uses.
            this@DaumLoginMailCreationActivity.webChromeClient = CloseWindowWebClient(this, this@DaumLoginMailCreationActivity, activityResultLauncher)
            setWebChromeClient(this@DaumLoginMailCreationActivity.webChromeClient)

            binding.webViewContainer.addView(
                this,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

        }
        // 성공/실패 이벤트 처리
        viewModel.uiState
            .filterIsInstance<DaumLoginMailCreationUiState.Success>()
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach { success ->
                finishWithResult(success.result)
                // finishWithResult runs before finish, so resultSent is already true when
                // onDestroy runs and no cancellation follows the success.
                finish()
                viewModel.consumeSuccess()
            }
            .launchIn(lifecycleScope)

        viewModel.uiState
            .filterIsInstance<DaumLoginMailCreationUiState.Failure>()
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach {
                finishWithResult(null)
                finish()
                viewModel.consumeFailure()
            }
            .launchIn(lifecycleScope)

        // Maps every state to a single Boolean. distinctUntilChanged then redraws visibility only
        // when loading actually turns on or off.
        viewModel.uiState
            .map { LoadingUiHelper.isLoadingUiVisible(it) }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach { isLoading ->
                binding.loading.isVisible = isLoading
                binding.webViewContainer.isVisible = !isLoading
            }
            .launchIn(lifecycleScope)

        val url = DaumLoginUrls.getMailCreationUrl(DaumLoginHolder.daumLoginSdkConfig.phase)
        DaumLoginLogger.i("[DaumLoginMailCreationActivity Webview loadUrl : $url")
        webView?.loadUrl(url)


        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Seeded once from the current state. The callback is enabled only while loading is
        // visible or the WebView has history to go back through.
        backPressedCallback.isEnabled =
            (LoadingUiHelper.isLoadingUiVisible(viewModel.uiState.value)
                    || (webView?.canGoBack() == true))
    }

    /**
     * As a property initializer, this runs at construction, so it already exists when onCreate
     * registers it.
     */
    val backPressedCallback = MailCreationBackCallback(this)

    fun finishWithResult(result: DaumLoginMailCreationResult?) {
        resultSent = true
        // The receiver is read back from the intent that start built. If the extra is absent,
        // nothing is sent, but resultSent still becomes true.
        val resultReceiver = IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        resultReceiver?.send(
            if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            result?.toBundle()
        )
    }

    override fun onDestroy() {
        // A configuration change destroys and recreates the activity. Sending a cancellation then
        // would end the caller's flow while the page is still in use.
        if (!resultSent && !isChangingConfigurations) finishWithResult(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
        // Timers are paused only when the SDK config asks for it. onResume mirrors this check, so
        // pauses and resumes stay paired.
        if (DaumLoginHolder.daumLoginSdkConfig.useWebViewTimer) {
            webView?.pauseTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (DaumLoginHolder.daumLoginSdkConfig.useWebViewTimer) {
            webView?.resumeTimers()
        }
    }

    companion object {
        fun start(
            context: Context,
            requestKey: DaumLoginRequestKey,
            onSuccess: (DaumLoginState.Result.Login) -> Unit,
            onFailure: (DaumLoginSdkException) -> Unit
        ) {
            val intent = Intent(context, DaumLoginMailCreationActivity::class.java).apply {
                requestKey.put(this)
                putExtra(
                    "result_receiver",
                    object : ResultReceiver(Handler(Looper.getMainLooper())) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            if (resultCode == Activity.RESULT_OK) {
                                // resultData is ignored, and success is read from the current
                                // login state instead. For example, with RESULT_OK and a Login
                                // whose daumId is blank, success is null and onFailure gets a
                                // default DaumLoginSdkException.
                                val success =
                                    DaumLoginStateManager.loginStateFlow.value
                                        .let {
                                            if (it is DaumLoginState.Result.Login) it.takeUnless { result ->
                                                result.account.daumId.isNullOrBlank()
                                            } else {
                                                null
                                            }
                                        }

                                if (success != null) {
                                    onSuccess(success)
                                } else {
                                    onFailure(DaumLoginSdkException())
                                }
                            } else {
                                // Any code other than RESULT_OK is reported as CANCELED, including
                                // the RESULT_CANCELED that the Failure path and onDestroy send.
                                onFailure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                            }
                        }
                    }
                )
            }
            context.startActivity(intent)
        }
    }
}
