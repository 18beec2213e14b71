/*
 * Shows the signed-in account's login ID with a logout button and reports the outcome to the
 * caller through a ResultReceiver carried in the launching intent. start builds that intent and
 * receiver. onCreate then subscribes three times to the view model's uiState: the Waiting state
 * drives the spinner, content and back blocking; Login fills in the ID; and Logout sends RESULT_OK
 * and finishes. onDestroy sends RESULT_CANCELED when no result has gone out yet.
 */
package net.daum.mf.login.ui

import unnamed.DaumLoginHolder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState

import androidx.core.view.ViewCompat
import unnamed.BackPressCallback2
import unnamed.ClickBinder
import unnamed.DaumLoginInfoUiState
import unnamed.DaumLoginInfoBinding
import unnamed.DaumLoginStateManager
import net.daum.mf.login.util.ContextHelper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat

class DaumLoginInfoActivity : AppCompatActivity() {

    private lateinit var binding: DaumLoginInfoBinding

    // Enabled only while the loading indicator is visible.
    private val backPressCallback = BackPressCallback2(false)
    /**
     * Set by sendResult so that onDestroy does not follow a logout success with a cancel.
     */
    private var resultSent = false
    internal val viewModel: DaumLoginInfoViewModel by viewModels()

    companion object {
        fun start(
            activity: Activity,
            requestKey: DaumLoginRequestKey,
            onSuccess: (DaumLoginState.Result.Logout) -> Unit,
            onFailure: (DaumLoginSdkException) -> Unit,
        ) {
            val intent = Intent(activity, DaumLoginInfoActivity::class.java)
            requestKey.put(intent)

            // The receiver posts onReceiveResult to the main looper, so onSuccess and onFailure
            // run on the main thread.
            val mainHandler = Handler(Looper.getMainLooper())
            val resultReceiver = object : ResultReceiver(mainHandler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // Success is judged from the shared login state flow, not from
                            // resultData, which sendResult always passes as null. Only a Logout
                            // state counts as success; any other state fails with a default
                            // exception.
                            val loginState = DaumLoginStateManager.loginStateFlow.value
                            if (loginState is DaumLoginState.Result.Logout) {
                                onSuccess(loginState)
                            } else {
                                onFailure(DaumLoginSdkException())
                            }
                        }

                        else -> {
                            // Every code other than RESULT_OK maps to CANCELED, including the
                            // RESULT_CANCELED that onDestroy sends.
                            onFailure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                        }
                    }
                }
            }
            // This key must match the one sendResult reads back.
            intent.putExtra("result_receiver", resultReceiver)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContextHelper.setupWindow(this)
        if (DaumLoginHolder.daumLoginSdkConfig.useWebViewTimer) {
            ContextHelper.setupWebViewForTimer(this)
        }

        binding = DaumLoginInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ContextHelper.applyInsets(binding.root)

        ClickBinder.bindClick(binding.back, this) { onClickClose() }
        ViewCompat.setAccessibilityHeading(binding.logo, true)

        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Syncs the callback with the layout's initial spinner visibility before uiState first
        // emits.
        backPressCallback.isEnabled = binding.loading.isVisible

        // Mapping to a boolean and then applying distinctUntilChanged reacts only to entering or
        // leaving Waiting, so a change from Login to Logout does not toggle the views again.
        // flowWithLifecycle collects only while the activity is at least STARTED.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .map { it is DaumLoginInfoUiState.Waiting }
            .distinctUntilChanged()
            .onEach { isLoading ->
                backPressCallback.isEnabled = isLoading
                binding.loading.isVisible = isLoading
                binding.content.isGone = isLoading
            }
            .launchIn(lifecycleScope)

        ClickBinder.bindClick(binding.logout, this) {
            logout()
        }

        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .filterIsInstance<DaumLoginInfoUiState.Login>()
            .distinctUntilChanged()
            .onEach {
                binding.loginId.text = it.loginId
            }
            .launchIn(lifecycleScope)

        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .filterIsInstance<DaumLoginInfoUiState.Logout>()
            .distinctUntilChanged()
            .onEach {
                // The result is sent before finish so that resultSent is already true when
                // onDestroy runs.
                sendResult(resultCode = RESULT_OK)
                finish()
            }
            .launchIn(lifecycleScope)
    }

    private fun logout() {
        viewModel.performLogout()
    }

    private fun onClickClose() {
        finish()
    }

    override fun onDestroy() {
        // Skipping configuration changes keeps the caller from seeing a cancel while the activity
        // is only being recreated with the same intent.
        if (!resultSent && !isChangingConfigurations) {
            sendResult(resultCode = Activity.RESULT_CANCELED)
        }
        super.onDestroy()
    }

    private fun sendResult(resultCode: Int) {
        resultSent = true
        // If the extra is missing, nothing is sent, but resultSent is still set.
        IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)?.send(resultCode, null)
    }
}
