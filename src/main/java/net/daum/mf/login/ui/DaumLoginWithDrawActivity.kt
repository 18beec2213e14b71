/*
 * Hosts the Daum account withdrawal page in a WebView and reports one yes-or-no outcome to whoever
 * launched it. start() packs the request key and a ResultReceiver into the intent.
 * finishWithResult() later reads that receiver back and sends OK or CANCELED, which the receiver
 * turns into onSuccess or a CANCELED failure on the main thread. The web and chrome clients call
 * back into updateLoadingState(), finishWithResult() and handleCancel(), and the chrome client is
 * given the result launcher so a login started from the page can resume. resultSent ties these
 * paths together, so onDestroy reports cancellation only when nothing was sent yet.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.content.IntentCompat

import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.util.DaumLoginWebViewUtils

import unnamed.ActivityWithdrawBinding
import unnamed.DaumLoginHolder
import net.daum.mf.login.util.DaumLoginUrls
import net.daum.mf.login.util.DaumLoginLogger
import net.daum.mf.login.util.ContextHelper
import unnamed.WithDrawChromeClient
import unnamed.WithdrawBackCallback
import unnamed.WithdrawWebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts

class DaumLoginWithDrawActivity : AppCompatActivity() {
    lateinit var binding: ActivityWithdrawBinding
    @JvmField
    var webView: WebView? = null
    /**
     * Starts true, so the back callback stays enabled until the first load ends;
     * updateLoadingState keeps it in step with the spinner.
     */
    internal var isLoading = true

    /**
     * Set while the withdraw-complete page shows: back does nothing then.
     */
    @JvmField
    var pendingFlag = false
    internal var hasLoadError = false
    /**
     * Set by finishWithResult so that onDestroy does not send a second, cancelling result.
     */
    private var resultSent = false
    private lateinit var chromeClient: WithDrawChromeClient

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. Whatever result code comes back, the callback only sends the message held
     * by the chrome client, if there is one.
     */
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { activityResult ->
            chromeClient.resultMessage?.sendToTarget()
        }
    )

    val backPressCallback = WithdrawBackCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContextHelper.setupWindow(this)

        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ContextHelper.applyInsets(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.close.setOnClickListener { finish() }

        binding.webViewContainer.addView(
            WebView(this).also { view ->
                DaumLoginWebViewUtils.init(view)

                view.webViewClient = WithdrawWebViewClient(this)
                // Kept in a field so the launcher callback above can reach the chrome client's
                // pending message.
                chromeClient = WithDrawChromeClient(view, this, loginResultLauncher)
                view.webChromeClient = chromeClient

                webView = view
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val withDrawUrl = DaumLoginUrls.getWithDrawUrl(DaumLoginHolder.daumLoginSdkConfig.phase)
        DaumLoginLogger.i("DaumLoginWithDrawActivity Webview loadUrl : $withDrawUrl")
        webView?.loadUrl(withDrawUrl)

        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // While loading, the callback is always enabled. Once loaded, it is enabled only if the
        // page has history, so on a first page with no history, back falls through and closes the
        // activity.
        backPressCallback.isEnabled = if (!isLoading) webView?.canGoBack() == true else true
    }

    override fun onDestroy() {
        // Leaving without an explicit result counts as cancellation, so the caller always receives
        // exactly one result; a rotation sends nothing while the screen is rebuilt.
        if (!resultSent && !isChangingConfigurations) {
            finishWithResult(false)
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()

        // pauseTimers affects every WebView in the process, so it is gated on the SDK config flag
        // and paired with resumeTimers in onResume.
        DaumLoginHolder.daumLoginSdkConfig.apply {
            if (useWebViewTimer) {
                webView?.pauseTimers()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()

        DaumLoginHolder.daumLoginSdkConfig.apply {
            if (useWebViewTimer) {
                webView?.resumeTimers()
            }
        }
    }

    /**
     * Marks the result as sent before sending, so a later onDestroy sends nothing. The receiver
     * comes from the extra written by start(); if the activity was launched without it, nothing is
     * delivered. true maps to RESULT_OK and false to RESULT_CANCELED.
     */
    internal fun finishWithResult(result: Boolean) {
        resultSent = true

        val receiver = IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        receiver?.send(if (result) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    fun handleCancel() {
        // Reports cancellation before finishing, so the onDestroy that follows finds resultSent
        // already set.
        finishWithResult(false)
        finish()
    }

    internal fun updateLoadingState(loading: Boolean) {
        isLoading = loading
        binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
        binding.webViewContainer.visibility = if (!loading) View.VISIBLE else View.GONE
        backPressCallback.isEnabled = if (!loading) webView?.canGoBack() == true else true
    }

    companion object {
        fun start(
            context: Context,
            requestKey: DaumLoginRequestKey,
            onSuccess: () -> Unit,
            onFailure: (DaumLoginSdkException) -> Unit,
        ) {
            context.startActivity(
                Intent(context, DaumLoginWithDrawActivity::class.java).apply {
                    requestKey.put(this)

                    // The receiver runs its callback on the main looper, so onSuccess and
                    // onFailure are called on the main thread. Any code other than RESULT_OK, such
                    // as RESULT_CANCELED sent from onDestroy, becomes a CANCELED exception.
                    val mainThreadHandler = Handler(Looper.getMainLooper())

                    putExtra("result_receiver", object : ResultReceiver(mainThreadHandler) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            if (resultCode == Activity.RESULT_OK) {
                                onSuccess()
                            } else {
                                onFailure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                            }
                        }
                    })
                }
            )
        }

    }
}
