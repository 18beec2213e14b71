/*
 * Shows the login entry buttons, hands each one off to Kakao SDK login, browser login, join or an
 * account screen, and reports the outcome to the hosting activity through LoginBridgeCallback. SDK
 * callbacks feed viewModel::login. The fragment collects uiState twice: once to toggle loading,
 * and once to act on a one-shot result, which it then clears with consumeResult. Screens opened
 * for a result return through two launchers that report success only on RESULT_OK. Binding and
 * callback exist only between onViewCreated and onDestroyView.
 */
package net.daum.mf.login.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.util.ButtonAccessibilityDelegate
import net.daum.mf.login.util.NavigationUtils
import net.daum.mf.login.util.bindClick
import net.daum.mf.login.util.kakaosdk.kakaoSdkJoin
import net.daum.mf.login.util.kakaosdk.kakaoSdkLogin
import net.daum.mf.login.util.kakaosdk.kakaoSdkLoginWithBrowser
import vb.FragmentLoginBridgeBinding
import zb.UiAlertHelper

class LoginBridgeFragment : Fragment() {

    companion object {

        fun newInstance() = LoginBridgeFragment()

    }

    private var binding: FragmentLoginBridgeBinding? = null
    private var callback: LoginBridgeCallback? = null

    private val viewModel by viewModels<LoginBridgeViewModel>()

    /**
     * Registered as a property initializer, so registration happens before the fragment reaches
     * CREATED, which registerForActivityResult requires; any result other than RESULT_OK, such as
     * a cancel, is dropped without a report.
     */
    private val browserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            callback?.onLoginSuccess()
        }
    }

    /**
     * Shared by account integration, the end notice and LoginBridgeOpenWebResult, so all three
     * finish the same way.
     */
    private val accountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            callback?.onLoginSuccess()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLoginBridgeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        // With callback null, launcher results or state that arrive before the next onViewCreated
        // pass through the ?. calls and are lost, rather than reaching a host the fragment no
        // longer shows.
        this.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return
        // The cast is soft: a host that does not implement LoginBridgeCallback leaves callback
        // null, so loading and success updates go nowhere.
        callback = (requireActivity() as? LoginBridgeCallback)

        ViewCompat.setAccessibilityDelegate(binding.kakaoLogin, ButtonAccessibilityDelegate())
        binding.kakaoLogin.bindClick(viewLifecycleOwner) {
            // The login hint is read from uiState when the button is tapped, not when the view is
            // built, so it follows later state changes.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.kakaoSdkLogin(viewModel.uiState.value.kakaoSdkLoginHint, viewModel::login)
        }

        binding.directKakaoLogin.bindClick(viewLifecycleOwner) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.kakaoSdkLoginWithBrowser(viewModel.uiState.value.kakaoSdkLoginHint, callback = viewModel::login)
        }

        binding.join.bindClick(viewLifecycleOwner) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.kakaoSdkJoin(viewModel::login)
        }

        ViewCompat.setAccessibilityDelegate(binding.integrate, ButtonAccessibilityDelegate())
        binding.integrate.bindClick(viewLifecycleOwner) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                NavigationUtils.startAccountIntegration(activity, accountLauncher)
            }
        }

        binding.openDaumAccountEndNotice.bindClick(viewLifecycleOwner) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                NavigationUtils.startDaumAccountLoginEndNotice(activity, accountLauncher)
            }
        }

        // flowWithLifecycle collects only while the view is at least STARTED. distinctUntilChanged
        // means the first value always fires, and after that show or hide runs only when isLoading
        // flips.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    true -> callback?.showLoading()
                    false -> callback?.hideLoading()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // StateFlow replays its current value to each new collection, for example after a restart,
        // so a result that was never cleared would be handled twice.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { it.result }
            .filterNotNull()
            .onEach { result ->
                when (result) {
                    LoginBridgeSuccess -> {
                        callback?.onLoginSuccess()
                    }

                    is LoginBridgeOpenBrowserResult -> {
                        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                            browserLauncher.launch(BrowserActivity.newIntent(activity, result.url))
                        }
                    }

                    is LoginBridgeOpenWebResult -> {
                        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                            accountLauncher.launch(BrowserActivity.newIntent(activity, result.url))
                        }
                    }

                    is LoginBridgeShowAlertResult -> {
                        activity?.let { UiAlertHelper.showAlert(it, result.alert) }
                    }
                }
                // This runs after every branch, even when the activity was finishing and nothing
                // was launched, so that result is dropped rather than retried.
                viewModel.consumeResult()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
