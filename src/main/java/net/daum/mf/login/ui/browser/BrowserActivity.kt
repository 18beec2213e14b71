/*
 * Shows a login web page in a WebView that the activity builds itself, driven by the BrowserHelper
 * view model's uiState flow. onCreate sets up the window and WebView, then collects three views of
 * uiState: the loading flag, a one-shot result and a one-shot action. Each result and action is
 * consumed after it is handled. helper.start() is called only after these collectors are attached,
 * and the system back callback starts out enabled only while loading or while the page has
 * history. Pause and resume are forwarded to the WebView and to the helper.
 */
package net.daum.mf.login.ui.browser

import alert.UiAlertHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.ActivityBrowserBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.R
import net.daum.mf.login.util.dispose

internal class BrowserActivity : AppCompatActivity() {

    companion object
    private lateinit var binding: ActivityBrowserBinding

    /**
     * Assigned only at the end of onCreate, so every use goes through a null-safe call.
     */
    private var webView: WebView? = null
    private var chromeClient: BrowserChromeClient? = null
    private val helper by viewModels<BrowserHelper>()

    // Hands the activity result back to the chrome client
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // If the chrome client has no pending chooser callback, the result is dropped.
            chromeClient?.fileChooserResult?.invoke(it)
        }

    private val backCallback: OnBackPressedCallback = BackPressCallback(this)

    override fun finish() {
        super.finish()
        // Pairs with the same check after helper.start(), so opening and closing both skip the
        // transition.
        if (helper.noAnimation) overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ActionBar 제거
        supportActionBar?.hide()

        // 배경색 지정
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.color.daum_login_sdk_background
            )
        )
        // DrawsSystemBarBackgrounds
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.daum_login_sdk_background
        )
        // StatusBarIcon LightStyle
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            resources.getBoolean(R.bool.daum_login_sdk_light_status_bar)

        binding = ActivityBrowserBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // build webView
        val webView = WebView(this)
        webView.settings.apply {
            javaScriptEnabled = true
            // This default applies only to pages that do not declare their own charset.
            defaultTextEncodingName = "EUC-KR"
            allowFileAccess = false
            allowContentAccess = false
            supportMultipleWindows = false
            setNeedInitialFocus(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Inside apply, this is the WebSettings object, so the SDK marker is appended to the
            // WebView's default user agent.
            userAgentString = "${this.userAgentString} DLSDKA/4.1.10"
        }
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookies are enabled for this WebView instance only.
            setAcceptThirdPartyCookies(webView, true)
        }
        // The web client receives finish so it can close the activity.
        webView.webViewClient = BrowserWebViewClient(this, helper, ::finish)
        chromeClient = BrowserChromeClient(webView, this, resultLauncher)
        webView.webChromeClient = chromeClient
        // Both -1 values are MATCH_PARENT, so the WebView fills the container.
        binding.webViewContainer.addView(webView, -1, -1)
        // Resumes the WebView here only if the activity is already RESUMED. Otherwise onResume
        // does it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) webView.onResume()
        // The field is set only once the WebView is fully configured and attached.
        this.webView = webView

        // 로딩 상태에 따라 뒤로가기 컨트롤
        helper.uiState
            .flowWithLifecycle(lifecycle)
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { loading ->
                backCallback.isEnabled = loading || this.webView?.canGoBack() ?: false
                // While loading, the page is hidden behind the loading view. Back stays enabled so
                // the press is intercepted. For example, loading=true gives isEnabled=true,
                // container hidden and loading view shown.
                binding.webViewContainer.isVisible = !loading
                binding.loading.isVisible = loading
            }
            .launchIn(lifecycleScope)

        // result 처리
        helper.uiState
            .flowWithLifecycle(lifecycle)
            .map { it.result }
            .filterNotNull()
            .onEach { result ->
                when (result) {
                    // 로그인 취소
                    CancelResult -> finish()

                    // 뒤로 가기. WebView의 기록이 없다면 종료.
                    BackResult -> {
                        // BackResult goes back in the page when the WebView has history;
                        // otherwise the activity finishes.
                        val currentWebView = this.webView
                        // A page with history moves back one entry. A WebView that is null or has
                        // no history closes the activity.
                        if (currentWebView != null && currentWebView.canGoBack()) {
                            currentWebView.goBack()
                        } else {
                            finish()
                        }
                    }

                    // 성공
                    is SuccessResult -> {
                        // RESULT_OK is recorded, but the activity stays open unless withClose is
                        // set.
                        setResult(Activity.RESULT_OK)
                        if (result.withClose) finish()
                    }

                    // 실패
                    is FailResult -> {
                        // Same as success but with RESULT_CANCELED, so the caller sees a cancel
                        // unless a later result overrides it.
                        setResult(Activity.RESULT_CANCELED)
                        if (result.withClose) finish()
                    }

                    // 정의된 intent로 resultCode 및 data 지정
                    is IntentResult -> setResult(
                        Activity.RESULT_OK,
                        result.result.toIntent(),
                    )

                    // 계정 통합
                    UnifyDaumResult -> helper.unifyDaum(this)

                    // alert 표시
                    is AlertResult -> UiAlertHelper.showAlert(this, result.alert)
                }

                // Clears the result so a re-emission or a collector restarting after STOPPED does
                // not handle it twice.
                helper.consumeResult()
            }
            .launchIn(lifecycleScope)

        // action 처리
        helper.uiState
            .flowWithLifecycle(lifecycle)
            .map { it.action }
            .filterNotNull()
            .onEach { action ->
                if (action is LoadUrlAction) this.webView?.loadUrl(action.url)
                // Clears the action so the same URL is not loaded again when the flow re-emits.
                helper.consumeAction()
            }
            .launchIn(lifecycleScope)

        // start
        helper.start()
        if (helper.noAnimation) overridePendingTransition(0, 0)

        // 시스템 뒤로가기
        onBackPressedDispatcher.addCallback(this, backCallback)
        // Sets the initial state directly, because the loading collector only updates it on later
        // emissions.
        backCallback.isEnabled =
            helper.uiState.value.isLoading || (this.webView?.canGoBack() ?: false)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (webView != null) webView!!.dispose()
    }

    override fun onPause() {
        super.onPause()

        webView?.onPause()
        // pauseTimers and resumeTimers act on every WebView in the process, so they run only when
        // DaumLoginSdk.useWebViewTimer allows it.
        if (DaumLoginSdk.useWebViewTimer) webView?.pauseTimers()
        helper.onPause()
    }

    override fun onResume() {
        super.onResume()

        webView?.onResume()
        if (DaumLoginSdk.useWebViewTimer) webView?.resumeTimers()
        helper.onResume()
    }
}
