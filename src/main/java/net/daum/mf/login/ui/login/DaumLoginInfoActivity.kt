/*
 * Shows the signed-in account's login ID with a logout button, and closes the screen with
 * RESULT_OK once the view model reports a logged-out state. Several flows collect the view model's
 * uiState, each tied to the lifecycle: one switches the loading view, content and back callback
 * together, one writes the login ID, and one finishes the activity. Logout runs only after the
 * user confirms an alert.
 */
package net.daum.mf.login.ui.login

import alert.AlertData
import alert.AlertHelper
import alert.AlertText
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.ActivityDaumLoginInfoBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.DaumLoginSdk2
import net.daum.mf.login.R
import net.daum.mf.login.util.ContextHelper
import net.daum.mf.login.util.ViewUtils.bindClick

class DaumLoginInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDaumLoginInfoBinding
    /**
     * Starts disabled and is enabled only while the loading view is visible, so during loading the
     * dispatcher passes back presses to it instead of the default handling.
     */
    private val backCallback = LoadingBackCallback(false)
    private val viewModel: DaumLoginInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextHelper.setupWindow(this)
        if (DaumLoginSdk2.daumLoginSdkConfig.useWebViewTimer) {
            ContextHelper.setupWebViewForTimer(this)
        }
        binding = ActivityDaumLoginInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.bindClick(this) { onBackPressedDispatcher.onBackPressed() }
        ViewCompat.setAccessibilityHeading(binding.logo, true)
        setupLoginInfo()
        onBackPressedDispatcher.addCallback(this, backCallback)
        // Matches the callback to the layout's initial loading visibility before any state
        // arrives.
        backCallback.isEnabled = binding.loading.isVisible

        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // distinctUntilChanged updates the views only when the loading flag flips, so loading and
        // content are never shown together.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .map { isLoadingVisible(it) }
            .distinctUntilChanged()
            .onEach {
                backCallback.isEnabled = it
                binding.loading.isVisible = it
                binding.content.isVisible = !it
            }
            .launchIn(lifecycleScope)
        setupLoginInfo()
    }

    private fun setupLoginInfo() {
        binding.logout.bindClick(this) {
            AlertHelper.showAlert(
                this,
                AlertData(
                    message = AlertText(R.string.daum_login_sdk_logout_message),
                    onPositive = { viewModel.performLogout() },
                    negativeText = AlertText(android.R.string.cancel),
                    onNegative = {},
                ),
            )
        }
        // distinctUntilChanged skips re-setting the text when an equal LoggedInState is emitted
        // again.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .filterIsInstance<LoggedInState>()
            .distinctUntilChanged()
            .onEach { binding.loginId.text = it.loginId }
            .launchIn(lifecycleScope)
        // Any LoggedOutState, including the one that follows a confirmed performLogout, returns
        // RESULT_OK to the caller and closes this screen.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .filterIsInstance<LoggedOutState>()
            .distinctUntilChanged()
            .onEach {
                setResult(RESULT_OK)
                finish()
            }
            .launchIn(lifecycleScope)
    }
}
