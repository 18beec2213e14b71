/*
 * In-app browser screen. onCreate inflates the layout, prepares a loading dialog, and hosts a
 * Compose bottom tab bar driven by the view model's tab-bar state. It then configures the WebView
 * with an extended user agent and a wrapping client that may carry return and cancel URLs, and
 * finally observes the view model so that a URL state triggers loadUrl. Tab bar actions are routed
 * back to the WebView or the view model. The nested Builder fills the launch Intent's extras, and
 * its start may hand URLs containing "type=o" to an outside app instead.
 */
package net.daum.android.cafe.activity.webbrowser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.activity.webbrowser.composable.WebBrowserBottomTabBar
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.activity.webbrowser.composable.WebBrowserBottomTabBarAction
import unnamed.ActivityWebBrowserBinding
import unnamed.BaseActivity
import unnamed.CafeAppInfo
import unnamed.ExternalBrowserOpener
import unnamed.LoadingDialog
import unnamed.WebBrowserBackCallback
import unnamed.WebBrowserChromeClient

class WebBrowserActivity : BaseActivity() {
    lateinit var binding: ActivityWebBrowserBinding
    private lateinit var progressDialog: LoadingDialog
    val viewModel: WebBrowserViewModel by viewModels()

    /**
     * A single instance is created with this activity and returned each time the base class asks
     * for the back-press callback.
     */
    private val backPressedCallback = WebBrowserBackCallback(this)

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    /**
     * Lazy defers reading the extra until first use, because the intent isn't available while
     * fields initialize; a missing extra reads as false.
     */
    val isFromAd: Boolean by lazy { intent.getBooleanExtra("isFromAd", false) }

    /**
     * The listener and the URL handler are created once and wired into the wrapping WebView client
     * in initWebView.
     */
    private val webBrowserEventListener = ActivityWebViewListener(this)
    private val webViewClient = WebBrowserUrlHandler(this)
    /**
     * Passed to the tab bar as a function reference. Each action maps to WebView navigation, an
     * external browser, or a view model call.
     */
    fun onTabBarAction(action: WebBrowserBottomTabBarAction) {
        when (action) {
            WebBrowserBottomTabBarAction.BackKey -> {
                binding.cafeWebContentView.goBack()
            }

            WebBrowserBottomTabBarAction.ForwardNavigation -> {
                binding.cafeWebContentView.goForward()
            }

            WebBrowserBottomTabBarAction.ExternalBrowser -> {
                // Logs the current URL together with a stack trace of this call site, for
                // debugging only.
                Log.d("WebBrowserActivity", "ExternalBrowser button clicked. URL: ${binding.cafeWebContentView.url}\n${Log.getStackTraceString(Throwable())}")
                ExternalBrowserOpener().goToExternalBrowser(this, binding.cafeWebContentView.url)
            }

            WebBrowserBottomTabBarAction.Reload -> {
                binding.cafeWebContentView.reload()
            }

            is WebBrowserBottomTabBarAction.ToggleDoNotOpen -> {
                viewModel.toggleDoNotOpen()
            }

            WebBrowserBottomTabBarAction.Close -> {
                // The view model is told about the close before finish runs.
                viewModel.onCloseClicked()
                finish()
            }
        }
    }

    override fun finish() {
        // 키보드를 제거 후 액티비티 종료
        val view = this.currentFocus

        // The keyboard is hidden only when some view has focus and is attached to a window;
        // otherwise finishing goes ahead directly.
        view?.applicationWindowToken?.let {
            val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it, 0)
        }

        super.finish()
    }

    /**
     * The order matters. The binding must exist before the dialog, tab bar and WebView use it, and
     * the view model is observed last so that loads go through an already-configured WebView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initProgressDialog()
        initBottomTabBar()
        initWebView()
        initViewModel()
    }

    private fun initBinding() {
        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initProgressDialog() {
        // Runs after initBinding, so the content view is already set when afterSetContentView is
        // called.
        progressDialog = LoadingDialog.getInstance(this)
        progressDialog.afterSetContentView()
    }

    private fun initBottomTabBar() {
        // collectAsStateWithLifecycle collects only while the screen is at least started and
        // recomposes the bar on each new state.
        binding.bottomTabBar.setContent {
            CafeTheme {
                val tabBarState by viewModel.getTabBarStateFlow().collectAsStateWithLifecycle()
                WebBrowserBottomTabBar(tabBarState, ::onTabBarAction)
            }
        }
    }

    private fun initWebView() {
        with(binding.cafeWebContentView) {
            settings.loadsImagesAutomatically = true
            settings.setSupportMultipleWindows(false)
            // Appends to the WebView's default agent. For example, version 1.2.3 on Android 14
            // gives "<default> aCafe/1.2.3 OS(Android 14)".
            settings.userAgentString = String.format(
                "%s aCafe/%s OS(Android %s)",
                settings.userAgentString,
                CafeAppInfo.getVersionName(),
                Build.VERSION.RELEASE
            )

            setPinchZoomEnabled(true)

            // The wrapper delegates to the URL handler and reports events to the activity's
            // listener.
            val proxiedWebViewClient = WebBrowserWebViewClient(this@WebBrowserActivity.webViewClient).apply {
                webBrowserEventListener = this@WebBrowserActivity.webBrowserEventListener
            }

            // Only non-empty values are passed on, so an empty return or cancel URL leaves the
            // client's own default in place.
            if (viewModel.returnUrl.isNotEmpty()) {
                proxiedWebViewClient.returnUrl = viewModel.returnUrl
            }

            if (viewModel.cancelUrl.isNotEmpty()) {
                proxiedWebViewClient.cancelUrl = viewModel.cancelUrl
            }
            webViewClient = proxiedWebViewClient

            webChromeClient = WebBrowserChromeClient(this@WebBrowserActivity)
        }
    }

    private fun initViewModel() {
        // Only a URL state loads a page; the initial default state and error states load nothing.
        viewModel.getUrlInitStatus().observe(this) { state ->
            (state as? WebBrowserState.UrlState)?.url?.let { url -> loadUrl(url) }
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // window.
        progressDialog.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView whenever the activity pauses; onResume below resumes it.
        binding.cafeWebContentView.pauseWebView()
    }

    override fun onResume() {
        super.onResume()
        binding.cafeWebContentView.resumeWebView()
    }

    /**
     * Every load first sets the app cookie and the M_P2M cookie, so the request carries them. With
     * pcView true, M_P2M=N is set; otherwise M_P2M=Y is set.
     */
    fun loadUrl(url: String) {
        val isPcView = viewModel.pcView
        CookieManager.getInstance().setCookie(
            "portal.example",
            String.format(
                "%s=%s; path=/; expires=Fri, 20-Aug-2221 08:03:03 GMT; domain=.portal.example",
                "daumGlueApp",
                "portalcafe/${CafeAppInfo.getVersionName()}"
            )
        )

        if (isPcView) {
            CookieManager.getInstance()
                .setCookie("https://cafe.portal.example", "M_P2M=N;domain=.portal.example;path=/;")
        } else {
            CookieManager.getInstance()
                .setCookie("https://cafe.portal.example", "M_P2M=Y;domain=.portal.example;path=/;")
        }

        binding.cafeWebContentView.loadUrl(url)
    }

    /**
     * Wraps one Intent. Each setter adds an extra and returns this for chaining, and launch, get,
     * start or startForResult then use the same Intent.
     */
    class Builder(val context: Context) {
        private val intent = Intent(context, WebBrowserActivity::class.java)

        fun launch(launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(intent)
        }

        fun get(): Intent {
            return intent
        }

        /**
         * A URL is sent out only if it contains the substring "type=o", so "?type=other" matches
         * too. If an outside app opens it, the method returns without starting this activity.
         * ActivityNotFoundException instead falls through to the in-app start below.
         */
        fun start() {
            if (intent.hasExtra("url")) {
                intent.getStringExtra("url")?.let { url ->
                    if (url.contains("type=o")) {
                        val action = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            context.startActivity(action)
                            return
                        } catch (e: ActivityNotFoundException) {
                            // No external handler; fall back to the in-app browser below.
                        }
                    } else {
                        intent.putExtra("url", url)
                    }
                }
            }
            context.startActivity(intent)
        }

        fun startForResult(requestCode: Int) {
            // Only an Activity can receive a result. Any other context starts the screen normally,
            // and requestCode is ignored.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        fun flags(flags: Int): Builder {
            // Replaces all existing flags rather than adding to them.
            intent.flags = flags
            return this
        }

        fun url(url: String): Builder {
            intent.putExtra("url", url)
            return this
        }

        fun type(type: WebBrowserType): Builder {
            intent.putExtra("type", type)
            return this
        }

        fun pcView(isPc: Boolean): Builder {
            intent.putExtra("pcView", isPc)
            return this
        }

        fun returnUrl(returnUrl: String): Builder {
            intent.putExtra("returnUrl", returnUrl)
            return this
        }

        fun cancelUrl(cancelUrl: String): Builder {
            intent.putExtra("cancelUrl", cancelUrl)
            return this
        }

        fun isFromAd(isFromAd: Boolean): Builder {
            intent.putExtra("isFromAd", isFromAd)
            return this
        }

        /**
         * Sets the requestFocus extra to true; there is no setter that clears it.
         */
        fun needRequestFocus(): Builder {
            intent.putExtra("requestFocus", true)
            return this
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write WebBrowserActivity.intent(context) as a static call.
         */
        @JvmStatic
        fun intent(context: Context) = Builder(context)
    }
}
